/*
 * Shows a product's name and price. setProduct stores the bean, sets bit 0 of pendingDirtyFlags
 * and requests a rebind; executeBindings then copies getProductName() and getProductPrice() into
 * two TextViews. The bean is not observed, so changes inside it appear only after another
 * setProduct or invalidateAll. Both TextViews are private, so callers affect them only through the
 * bound product.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.model.AppointmentListInfo;

public class ItemAppointmentPackageBindingImpl extends ItemAppointmentPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view here is tagged for binding, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView productNameView;
    @NonNull
    private final TextView productPriceView;
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemAppointmentPackageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root layout, the name view and the price view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentPackageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // No observable fields, hence localFieldCount 0 and an onFieldChange that always returns
        // false.
        super(dataBindingComponent, view, 0
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.productNameView = (TextView) objects[1];
        this.productNameView.setTag(null);
        this.productPriceView = (TextView) objects[2];
        this.productPriceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product) {
        // Stored before the flag is set, so the pass scheduled by requestRebind sees the new
        // product.
        this.product = product;
        synchronized (this) {
            pendingDirtyFlags |= 0x1L;
        }
        // Sends the same variable id that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setProduct((AppointmentListInfo.ResultLsBean.PkecProductForShowsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setProduct during the pass leaves a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // product.productPrice
        String productProductPrice = null;
        // product.productName
        String productProductName = null;
        // product
        AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product = this.product;

        // A null product leaves both strings null, which clears the two TextViews.
        if ((dirtyFlags & 0x3L) != 0 && product != null) {
            productProductPrice = product.getProductPrice();
            productProductName = product.getProductName();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productProductName);
            TextViewBindingAdapter.setText(this.productPriceView, productProductPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}

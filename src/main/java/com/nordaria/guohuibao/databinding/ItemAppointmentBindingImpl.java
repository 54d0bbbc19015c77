/*
 * Fills an appointment list item from a plain ResultLsBean: the merchant image is loaded through
 * ImageBindingAdapters.setImageUrl and the merchant name goes into a text view. The bean is not
 * observed, so onFieldChange always returns false and the views refresh only when setResultBean is
 * called again or the binding is invalidated.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.ImageBindingAdapters;
import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.widget.ExpandableItemIndicator;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indicator carries no bound value, so it is found through its R.id and placed in slot
        // 3 of the bindings array; unlike the bound views it keeps its tag.
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since the bean is held as a plain reference.
        super(bindingComponent, root, 0
            , (ExpandableItemIndicator) bindings[3]
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit, because the bean uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false without touching the
        // binding.
        if (14 == variableId) {
            setResultBean((AppointmentListInfo.ResultLsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultBean(@Nullable AppointmentListInfo.ResultLsBean ResultBean) {
        // No updateRegistration call is made, so edits inside the same bean object do not reach
        // the views until setResultBean is called again.
        this.mResultBean = ResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultBeanGetMcImage = null;
        AppointmentListInfo.ResultLsBean resultBean = mResultBean;
        java.lang.String resultBeanMerchantName = null;

        // Mask 0x3 covers both bits; with a null bean the image URL and the name are both passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (resultBean != null) {
                    resultBeanGetMcImage = resultBean.getMcImage();
                    resultBeanMerchantName = resultBean.getMerchantName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.setImageUrl(this.imageView, resultBeanGetMcImage);
            TextViewBindingAdapter.setText(this.mboundView2, resultBeanMerchantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultBean
        flag 1 (0x2L): null
    flag mapping end*/
}

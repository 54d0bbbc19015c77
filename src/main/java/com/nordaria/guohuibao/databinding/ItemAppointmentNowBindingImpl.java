/*
 * Binds an AppointmentDialogViewModel to five TextViews. Product name and price come from
 * productDetail, one view shows the appointmentTime string, and shop name and address come from
 * shopDetail. The view model is observed through local field slot 0. A notification from it with
 * field id 0, a setViewModel call, or invalidateAll sets pendingDirtyFlags and leads to
 * executeBindings, which re-reads all five values. productDetail, appointmentTime and shopDetail
 * are read directly as fields during that pass, so changing them updates nothing until a rebind
 * happens. The RecyclerView is only exposed and gets no bound data here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.appointment.AppointmentDialogViewModel;
import com.nordaria.guohuibao.model.PackageInfo;

public class ItemAppointmentNowBindingImpl extends ItemAppointmentNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed at slot 6,
        // after the root and the five bound TextViews at slots 0 to 5.
        sViewsWithIds.put(R.id.rv_appointment_now_dialog, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView productPriceView;
    @NonNull
    private final TextView productNameView;
    @NonNull
    private final TextView selectedUserView;
    @NonNull
    private final TextView shopNameView;
    @NonNull
    private final TextView shopAddressView;
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemAppointmentNowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentNowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // One local field slot, used only for the view model.
        super(dataBindingComponent, view, 1
                , (RecyclerView) objects[6] // dialogList
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.productPriceView = (TextView) objects[1];
        this.productPriceView.setTag(null);
        this.productNameView = (TextView) objects[2];
        this.productNameView.setTag(null);
        this.selectedUserView = (TextView) objects[3];
        this.selectedUserView.setTag(null);
        this.shopNameView = (TextView) objects[4];
        this.shopNameView.setTag(null);
        this.shopAddressView = (TextView) objects[5];
        this.shopAddressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so any other localFieldId returns false.
            case 0:
                return onViewModelChanged((com.nordaria.guohuibao.home.function.appointment.AppointmentDialogViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(AppointmentDialogViewModel object, int fieldId) {
        switch (fieldId) {
            // A notification with any id other than 0 returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    pendingDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable AppointmentDialogViewModel viewModel) {
        // Passing null unregisters the previous view model's listener, and the pass that follows
        // blanks all five TextViews.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            pendingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.appointment.AppointmentDialogViewModel) variable);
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
        synchronized (this) {
            // Taking and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // instead of being lost.
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // viewModel
        AppointmentDialogViewModel viewModel = this.viewModel;
        // viewModel.productDetail.productPrice
        String viewModelProductDetailProductPrice = null;
        // viewModel.productDetail.productName
        String viewModelProductDetailProductName = null;
        // viewModel.appointmentTime
        String viewModelAppointmentTime = null;
        // viewModel.shopDetail.shopName
        String viewModelShopDetailShopName = null;
        // viewModel.shopDetail.shopAddress
        String viewModelShopDetailShopAddress = null;

        // 0x3 covers both bits, so either a view model change or a full refresh re-reads every
        // value; no field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel.productDetail
            PackageInfo.ProductDetailBean viewModelProductDetail = null;
            // viewModel.shopDetail
            PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean viewModelShopDetail = null;

            // Each level is null-checked separately. With a null view model, all five strings stay
            // null.
            if (viewModel != null) {
                viewModelProductDetail = viewModel.productDetail;
                viewModelAppointmentTime = viewModel.appointmentTime;
                viewModelShopDetail = viewModel.shopDetail;
            }

            if (viewModelProductDetail != null) {
                viewModelProductDetailProductName = viewModelProductDetail.getProductName();
                viewModelProductDetailProductPrice = viewModelProductDetail.getProductPrice();
            }

            // Example: if shopDetail is null but productDetail is set, shop name and address stay
            // null and those two TextViews are cleared, while the product views still show their
            // values.
            if (viewModelShopDetail != null) {
                viewModelShopDetailShopName = viewModelShopDetail.getShopName();
                viewModelShopDetailShopAddress = viewModelShopDetail.getShopAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productPriceView, viewModelProductDetailProductPrice);
            TextViewBindingAdapter.setText(this.productNameView, viewModelProductDetailProductName);
            TextViewBindingAdapter.setText(this.selectedUserView, viewModelAppointmentTime);
            TextViewBindingAdapter.setText(this.shopNameView, viewModelShopDetailShopName);
            TextViewBindingAdapter.setText(this.shopAddressView, viewModelShopDetailShopAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

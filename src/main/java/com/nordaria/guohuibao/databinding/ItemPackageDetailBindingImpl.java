/*
 * Binds a shop row to an ItemAppointmentShopsViewModel and keeps it current through two observer
 * slots: slot 0 watches the view model itself and slot 1 watches its shop ObservableField. A
 * change in either sets a dirty bit and schedules executeBindings. That method re-reads the shop
 * bean, writes its name and address into the first two TextViews, and attaches a click listener on
 * the third that forwards to onShopClick. The shop field registration is redone on each pass, so
 * replacing the view model moves the observer to the new model's field.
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

import com.nordaria.guohuibao.home.function.appointment.ItemAppointmentShopsViewModel;
import com.nordaria.guohuibao.model.AppointmentListInfo;

/**
 * Writes the shop name and address into two TextViews and sets the navigation click. Bits: 0x1
 * view model, 0x2 viewModel.shop, 0x4 full rebind.
 */
public class ItemPackageDetailBindingImpl extends ItemPackageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private ViewModelOnShopClickAndroidViewViewOnClickListener mViewModelOnShopClickAndroidViewViewOnClickListener;

    public ItemPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observer slots used by updateRegistration(0, …) and
        // updateRegistration(1, …).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x4, which every mask in executeBindings includes,
        // so the first pass writes the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setViewModel((ItemAppointmentShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAppointmentShopsViewModel ViewModel) {
        // Registering first moves the slot-0 observer from any previous view model to this one;
        // passing null drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId names the slot the change came from: 0 is the view model and 1 is
                // the shop field. Returning true tells the base class that a rebind is needed.
                return onChangeViewModel((ItemAppointmentShopsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShop((androidx.databinding.ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemAppointmentShopsViewModel object, int fieldId) {
        // Only a change reported with field id 0 counts; a notification for any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShop(androidx.databinding.ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAppointmentShopsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean> viewModelShop = null;
        AppointmentListInfo.ResultLsBean.PkecShopsBean viewModelShopGet = null;
        android.view.View.OnClickListener viewModelOnShopClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelShopShopName = null;
        java.lang.String viewModelShopShopAddress = null;

        // Mask 0x7 matches any bit, so a new view model, a new shop value or a full rebind each
        // re-read the shop name and address.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shop
                    viewModelShop = viewModel.shop;
                }
                // Called even when viewModelShop is null, so a null or replaced view model
                // releases the old shop field instead of leaving the observer on it.
                updateRegistration(1, viewModelShop);

                if (viewModelShop != null) {
                    // read viewModel.shop.get()
                    viewModelShopGet = viewModelShop.get();
                }

                if (viewModelShopGet != null) {
                    // read viewModel.shop.get().shopName
                    viewModelShopShopName = viewModelShopGet.getShopName();
                    // read viewModel.shop.get().shopAddress
                    viewModelShopShopAddress = viewModelShopGet.getShopAddress();
                }
            // The listener depends only on the view model, so mask 0x5 leaves it alone when only
            // the shop changed. With flags 0x2, 0x2 & 0x5 = 0, so this block and the
            // setOnClickListener below are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    // One listener object is reused across passes and pointed at the current
                    // model; setValue returns null for a null model, so no listener is installed
                    // then.
                    if (viewModel != null) {
                        // read viewModel::onShopClick
                        viewModelOnShopClickAndroidViewViewOnClickListener = (((mViewModelOnShopClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShopClickAndroidViewViewOnClickListener = new ViewModelOnShopClickAndroidViewViewOnClickListener()) : mViewModelOnShopClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelShopShopName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelShopShopAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model the listener is null, which removes any earlier click handler
            // from the third TextView.
            this.mboundView3.setOnClickListener(viewModelOnShopClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnShopClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private ItemAppointmentShopsViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener; the stored value is still overwritten.
         */
        public ViewModelOnShopClickAndroidViewViewOnClickListener setValue(ItemAppointmentShopsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the model held at the last bind pass.
            this.value.onShopClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.shop
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds an appointment order, a click-handling view model and two nullable Boolean switches to a
 * row of four TextViews and two buttons. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings recomputes only the values whose bits, or the full-rebind bit
 * 0x10, are set, then writes them all after every value is computed. Both buttons share one cached
 * listener that forwards the clicked view to the model's addListener. Only the view model is
 * observed, in slot 0.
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

import com.nordaria.guohuibao.model.MyAppointmentInfo;
import com.nordaria.guohuibao.personal.appointment.ItemAppointmentViewModel;

/**
 * Writes product, shop, person and time of the order into four TextViews and wires the two
 * buttons. Bits: 0x1 view model, 0x2 item, 0x4 enableButton, 0x8 showButton, 0x10 full rebind.
 */
public class ItemMyAppointmentBindingImpl extends ItemMyAppointmentBinding  {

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
    @NonNull
    private final TextView mboundView4;
    // listeners
    private ViewModelAddListenerAndroidViewViewOnClickListener mViewModelAddListenerAndroidViewViewOnClickListener;

    public ItemMyAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four text rows, then the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes the cancel button and slot 5 the change-date button.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it, and the root is then tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btModificationDate.setTag(null);
        this.btCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone rewrites every view, because each mask in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until the first executeBindings, since mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 11 is the view model, 1 the item, 7 enableButton and 2 showButton. Anything else
        // returns false.
        if (11 == variableId) {
            setViewModel((ItemAppointmentViewModel) variable);
        }
        else if (1 == variableId) {
            setItem((MyAppointmentInfo.MecOrdersBean) variable);
        }
        else if (7 == variableId) {
            setEnableButton((Boolean) variable);
        }
        else if (2 == variableId) {
            setShowButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAppointmentViewModel ViewModel) {
        // Moves the slot-0 observer to the new model so its whole-object notifications reach
        // onFieldChange. Null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MyAppointmentInfo.MecOrdersBean Item) {
        // Sets only bit 0x2, so a following pass rewrites the four texts and leaves the buttons
        // alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnableButton(@Nullable Boolean EnableButton) {
        // Null is allowed here and is unboxed as false in executeBindings, which disables both
        // buttons.
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setShowButton(@Nullable Boolean ShowButton) {
        // Null is unboxed as false, which sets both buttons to GONE.
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so other ids return false.
                return onChangeViewModel((ItemAppointmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemAppointmentViewModel object, int fieldId) {
        // Only the whole-object change, field id 0, marks the model dirty. Per-property changes
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so setters running during the pass start
            // the next set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAppointmentViewModel viewModel = mViewModel;
        MyAppointmentInfo.MecOrdersBean item = mItem;
        java.lang.Boolean enableButton = mEnableButton;
        java.lang.Boolean showButton = mShowButton;
        android.view.View.OnClickListener viewModelAddListenerAndroidViewViewOnClickListener = null;
        java.lang.String itemOrderProductName = null;
        java.lang.String itemMecShopName = null;
        java.lang.String itemCheckupUserName = null;
        java.lang.String itemCheckupTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowButton = false;
        int showButtonViewVISIBLEViewGONE = 0;

        // 0x11 is view model or full rebind. A null model leaves the listener null, which removes
        // clicks from both buttons.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::addListener
                    viewModelAddListenerAndroidViewViewOnClickListener = (((mViewModelAddListenerAndroidViewViewOnClickListener == null) ? (mViewModelAddListenerAndroidViewViewOnClickListener = new ViewModelAddListenerAndroidViewViewOnClickListener()) : mViewModelAddListenerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null item leaves all four strings null, which empties the four rows.
                if (item != null) {
                    // read item.orderProductName
                    itemOrderProductName = item.getOrderProductName();
                    // read item.mecShopName
                    itemMecShopName = item.getMecShopName();
                    // read item.checkupUserName
                    itemCheckupUserName = item.getCheckupUserName();
                    // read item.checkupTime
                    itemCheckupTime = item.getCheckupTime();
                }
        }
        // safeUnbox returns false for null. Example: setEnableButton(null) gives 0x4, and 0x4 &
        // 0x14 is nonzero, so both buttons become disabled.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableButton)
                androidxDatabindingViewDataBindingSafeUnboxEnableButton = androidx.databinding.ViewDataBinding.safeUnbox(enableButton);
        }
        // A true showButton gives VISIBLE, while false or null gives GONE, so hidden buttons take
        // no space in the row.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showButton)
                androidxDatabindingViewDataBindingSafeUnboxShowButton = androidx.databinding.ViewDataBinding.safeUnbox(showButton);
                // read safeUnbox(showButton) ? View.VISIBLE : View.GONE
                showButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Enabled state and visibility are applied under separate masks. A disabled button can
            // therefore stay visible, and a hidden one keeps its enabled state.
            this.btCancel.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableButton);
            this.btModificationDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnableButton);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btCancel.setOnClickListener(viewModelAddListenerAndroidViewViewOnClickListener);
            // Both buttons receive the same listener instance, or null when there is no model.
            this.btModificationDate.setOnClickListener(viewModelAddListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btCancel.setVisibility(showButtonViewVISIBLEViewGONE);
            this.btModificationDate.setVisibility(showButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Rows 1 to 4 receive, in that order, the product name, the shop name, the check-up
            // person and the check-up time.
            TextViewBindingAdapter.setText(this.mboundView1, itemOrderProductName);
            TextViewBindingAdapter.setText(this.mboundView2, itemMecShopName);
            TextViewBindingAdapter.setText(this.mboundView3, itemCheckupUserName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCheckupTime);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelAddListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * This is the model the cached listener forwards to; setValue repoints it on each rebind.
         */
        private ItemAppointmentViewModel value;
        public ViewModelAddListenerAndroidViewViewOnClickListener setValue(ItemAppointmentViewModel value) {
            this.value = value;
            // A null model yields null, so no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to addListener rather than onClick. value is non-null here because the
            // listener is attached only after setValue returned it for a non-null model.
            this.value.addListener(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): enableButton
        flag 3 (0x8L): showButton
        flag 4 (0x10L): null
    flag mapping end*/
}

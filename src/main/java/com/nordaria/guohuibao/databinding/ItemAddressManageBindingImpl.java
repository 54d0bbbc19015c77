/*
 * Keeps one address row's views in step with an ItemAddressManageViewModel and the observable
 * address field it exposes. Setting the view model, a notification from it, or a new value in its
 * address field each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and pushes the address data into the views. The
 * consignee name, telephone and a joined address line go to three text views, and the default
 * checkbox is checked from the priority value. The name and phone views share one click listener
 * that forwards to the view model.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.personal.address.ItemAddressManageViewModel;

/**
 * Slots in the bindings array are 0 root layout, 1 to 3 the private text views, 4 the checkbox, 5
 * name and 6 phone; sViewsWithIds is null, so no view is looked up by id.
 */
public class ItemAddressManageBindingImpl extends ItemAddressManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private AddressClickListener mAddressClickListener;

    public ItemAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout into an array indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the view model and 1 for its address field,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cbDefault.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings fills every view from whatever
        // view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops narrower pending bits, which is harmless
                // because 0x4 already refreshes every view.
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
        // Only variable id 11 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows nothing was applied.
        if (11 == variableId) {
            setViewModel((ItemAddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAddressManageViewModel ViewModel) {
        // Observes the new view model in slot 0 before storing it, so its later notifications
        // reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for its
        // address field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ItemAddressManageViewModel) object, fieldId);
            case 1 :
                return onAddressFieldChange((ObservableField<UserAddressListInfo.AddressListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ItemAddressManageViewModel viewModel, int fieldId) {
        // Only fieldId 0 counts as a change here; notifications for other property ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressFieldChange(ObservableField<UserAddressListInfo.AddressListBean> AddressField, int fieldId) {
        // Sets 0x2, which refreshes the texts and checkbox but not the click listeners.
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
            // Reading and zeroing the flags in one locked step means changes that arrive while
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAddressManageViewModel viewModel = this.viewModel;
        ObservableField<UserAddressListInfo.AddressListBean> viewModelAddressField = null;
        int viewModelAddressFieldPrioritygetOne = 0;
        java.lang.String viewModelAddressFieldUaConsigneeName = null;
        UserAddressListInfo.AddressListBean viewModelAddressFieldGet = null;
        java.lang.String viewModelAddressFieldUaCity = null;
        java.lang.String viewModelAddressFieldPriorityUaProvincecom = null;
        java.lang.String viewModelAddressFieldUaAddress = null;
        java.lang.String viewModelAddressFieldUaProvince = null;
        boolean viewModelAddressFieldPrioritygetOneIntegercom = false;
        java.lang.String viewModelAddressFieldUaConsigneeTelephone = null;
        AddressClickListener viewModelOnClick = null;
        java.lang.String viewModelAddressFieldUaDistrict = null;
        java.lang.Integer viewModelAddressFieldUaPriority = null;

        // Mask 0x7 covers all three bits, so any change re-reads the address; for example a new
        // address value alone gives 0x2, 0x2 & 0x7 = 2, and the views below are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelAddressField = viewModel.getAddressField();
                }
                // Registered again on each pass so the observer follows whichever field object the
                // view model returns now.
                updateRegistration(1, viewModelAddressField);

                viewModelAddressFieldGet = (viewModelAddressField != null) ? viewModelAddressField.get() : null;

                if (viewModelAddressFieldGet != null) {
                    viewModelAddressFieldUaConsigneeName = viewModelAddressFieldGet.getUaConsigneeName();
                    viewModelAddressFieldUaConsigneeTelephone = viewModelAddressFieldGet.getUaConsigneeTelephone();
                    viewModelAddressFieldUaDistrict = viewModelAddressFieldGet.getUaDistrict();
                    viewModelAddressFieldUaCity = viewModelAddressFieldGet.getUaCity();
                    viewModelAddressFieldUaProvince = viewModelAddressFieldGet.getUaProvince();
                    viewModelAddressFieldUaPriority = viewModelAddressFieldGet.getUaPriority();
                    viewModelAddressFieldUaAddress = viewModelAddressFieldGet.getUaAddress();
                }
                // province + city + district + street address as one line
                viewModelAddressFieldPriorityUaProvincecom = viewModelAddressFieldUaProvince + viewModelAddressFieldUaCity;
                // safeUnbox turns a null priority into 0, so a missing priority or address leaves
                // the checkbox unchecked, and a priority of 2 also gives false.
                viewModelAddressFieldPrioritygetOne = ViewDataBinding.safeUnbox(viewModelAddressFieldUaPriority);
                viewModelAddressFieldPriorityUaProvincecom = viewModelAddressFieldPriorityUaProvincecom + viewModelAddressFieldUaDistrict;
                // priority 1 marks the checked address
                viewModelAddressFieldPrioritygetOneIntegercom = (viewModelAddressFieldPrioritygetOne) == (1);
                viewModelAddressFieldPriorityUaProvincecom = viewModelAddressFieldPriorityUaProvincecom + viewModelAddressFieldUaAddress;

                // 0x5 is the view model bit plus the full-refresh bit; with only 0x2 set this is
                // skipped and the listeners already on the views stay as they are.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    viewModelOnClick = (((mAddressClickListener == null) ? (mAddressClickListener = new AddressClickListener()) : mAddressClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbDefault, viewModelAddressFieldPrioritygetOneIntegercom);
            // Hands the checkbox and the current bean, which is null when no address is set, to
            // the view model's static helper on every address refresh.
            ItemAddressManageViewModel.bindCheckListener(this.cbDefault, viewModelAddressFieldGet);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressFieldUaConsigneeName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressFieldUaConsigneeTelephone);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressFieldPriorityUaProvincecom);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model viewModelOnClick stays null, so both views lose their click
            // listener.
            this.tvName.setOnClickListener(viewModelOnClick);
            this.tvPhone.setOnClickListener(viewModelOnClick);
        }
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements android.view.View.OnClickListener{
        /**
         * onClick uses this without a check, relying on setValue handing the listener out only for
         * a non-null view model.
         */
        private ItemAddressManageViewModel value;
        public AddressClickListener setValue(ItemAddressManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel address field
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the edit-address layout to an EditAddressPresenter. The constructor finds the views and
 * the included toolbar through mapBindings, then marks everything dirty. Setting the presenter, or
 * a change in its observed areaText or address fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * affected values into the views. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are passed on to the nested toolbar binding.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Inside the root view at slot 0, the include tagged "toolbar" is
        // inflated from R.layout.toolbar and its binding lands in slot 6. No view is looked up by
        // id, which is why sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One listener object per binding. It is created the first time executeBindings needs it and
     * pointed at the current presenter on each pass that touches the presenter.
     */
    private EditAddressClickListener clickListener;

    public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns seven entries: the root layout at
        // index 0, the tagged views at their tag indices and the toolbar binding at index 6. The
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 for areaText, 1 for address and 2 for
        // the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, now that the fields hold the views
        // directly.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etDetail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        this.tvArea.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no change handler sets. Every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x18) contains it, so the next pass recomputes every
                // expression; plain assignment is enough for that.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its own pass, run from executeBindingsOn at the
        // end of executeBindings, also rebinds everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the nested toolbar still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted. Any other id returns false, telling the caller the variable was
        // not applied.
        boolean variableSet = true;
        // 11 is the viewModel variable id
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.address.EditAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.address.EditAddressPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new presenter refreshes the area
            // text, the three address fields and the click listener. notifyPropertyChanged(11)
            // reports the viewModel change to observers of this binding before the rebind is
            // scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change;
        // localFieldId is the slot it was registered under. A true result makes the binding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onAddressTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAddressBeanChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserAddressListInfo.AddressListBean>) object, fieldId);
            case 2 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAddressTextChanged(androidx.databinding.ObservableField<java.lang.String> AddressText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField reports on
        // set. Any other property id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAddressBeanChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserAddressListInfo.AddressListBean> AddressBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.model.UserAddressListInfo.AddressListBean addressBeanGet = null;
        java.lang.String javaLangStringAddressBeanGetUaConsigneeName = null;
        java.lang.String addressBeanGetUaAddress = null;
        java.lang.String javaLangStringAddressBeanGetUaConsigneeTelephone = null;
        com.nordaria.guohuibao.personal.address.EditAddressPresenter viewModel = mViewModel;
        java.lang.String addressTextGet = null;
        EditAddressClickListener androidViewViewOnClickListenerOnClick = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserAddressListInfo.AddressListBean> addressBean = null;
        androidx.databinding.ObservableField<java.lang.String> addressText = null;

        // Example: if only areaText changed, dirtyFlags is 0x1. That passes 0x1b and 0x19 but
        // fails 0x1a and 0x18, so only tvArea is rewritten. After setViewModel, dirtyFlags holds
        // 0x8, which passes every mask.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    addressText = viewModel.getAreaText();
                }
                // Re-registering slot 0 on each pass moves the change listener onto the current
                // areaText field. With a null presenter, addressText stays null and any earlier
                // registration is dropped.
                updateRegistration(0, addressText);


                if (addressText != null) {
                    // read viewModel.areaText.get()
                    addressTextGet = addressText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        addressBean = viewModel.getAddress();
                    }
                    // Slot 1 works the same way for the address field. If the presenter, the field
                    // or its value is null, the three strings stay null and the edit texts receive
                    // null text.
                    updateRegistration(1, addressBean);


                    if (addressBean != null) {
                        // read viewModel.addressBean.get()
                        addressBeanGet = addressBean.get();
                    }


                    if (addressBeanGet != null) {
                        // read addressBean.getUaAddress()
                        addressBeanGetUaAddress = addressBeanGet.getUaAddress();
                        // read addressBean.getUaConsigneeName()
                        javaLangStringAddressBeanGetUaConsigneeName = addressBeanGet.getUaConsigneeName();
                        // read addressBean.getUaConsigneeTelephone()
                        javaLangStringAddressBeanGetUaConsigneeTelephone = addressBeanGet.getUaConsigneeTelephone();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onClick
                    androidViewViewOnClickListenerOnClick = (((clickListener == null) ? (clickListener = new EditAddressClickListener()) : clickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Address, consignee name and telephone are written together because all three come
            // from the same bean read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, addressBeanGetUaAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, javaLangStringAddressBeanGetUaConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, javaLangStringAddressBeanGetUaConsigneeTelephone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, addressTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The save button and the area text share one listener that forwards to
            // EditAddressPresenter.onClick with the clicked view as its argument.
            this.tvSave.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.tvArea.setOnClickListener(androidViewViewOnClickListenerOnClick);
        }
        // Runs the toolbar's pending bindings in this same pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class EditAddressClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.personal.address.EditAddressPresenter value;
        /**
         * Returns null for a null presenter, so a view given the result gets no listener. onClick
         * relies on value having been set.
         */
        public EditAddressClickListener setValue(com.nordaria.guohuibao.personal.address.EditAddressPresenter value) {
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
        flag 0 (0x1L): addressText
        flag 1 (0x2L): addressBean
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

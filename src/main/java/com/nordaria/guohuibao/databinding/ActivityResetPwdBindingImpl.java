/*
 * Keeps the reset-password screen in step with its presenter. The constructor maps six slots,
 * hands the included mobile form to the parent and invalidates everything. setViewModel and the
 * two onChange handlers set bits in mDirtyFlags under the lock on this. executeBindings then takes
 * the bits and uses masks to decide which views to touch. Two small listener classes carry the
 * presenter so the back image and the submit button can call it; each is created once and reused
 * on every rebind.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

/**
 * Binds the reset-password layout. The back image and the submit button call the presenter; the
 * presenter's resetSuccess field swaps the form for the success text.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the back image, 2 the form, 3 the submit button, 4 the success
        // text and 5 the mobile form included in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_reset_pwd_with_mobile"},
            new int[] {5},
            new int[] {com.nordaria.guohuibao.R.layout.item_reset_pwd_with_mobile});
        // No view is looked up by id; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnBackClickListenerImpl mViewModelOnBackClickAndroidViewViewOnClickListener;
    private SubmitListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the mobile form and 1 the presenter's resetSuccess field, which
        // is registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.nordaria.guohuibao.databinding.ItemResetPwdWithMobileBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its mapping tag cleared right after the cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees every view. It also replaces the
        // all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside both masks used by executeBindings, 0xe and 0xc, so a full
                // invalidation reapplies the listeners and both visibilities.
                mDirtyFlags = 0x8L;
        }
        mobileReset.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts too, even when this binding has none of its
        // own.
        if (mobileReset.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.login.pwd.ResetPwdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.login.pwd.ResetPwdPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new presenter rebuilds the listeners and rereads
            // resetSuccess.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable with id 11 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share the owner, so the included form follows the same lifecycle.
        mobileReset.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileReset((com.nordaria.guohuibao.databinding.ItemResetPwdWithMobileBinding) object, fieldId);
            case 1 :
                return onChangeViewModelResetSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileReset(com.nordaria.guohuibao.databinding.ItemResetPwdWithMobileBinding MobileReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask. A change in the included form therefore only
                    // leads to its own bindings being run at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResetSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe. When resetSuccess changes, just the two
                    // visibilities are reapplied and the listeners stay as they are.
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
            // Bits are taken and cleared under the lock; any bit set after this waits for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResetSuccess = null;
        java.lang.Boolean viewModelResetSuccessGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResetSuccessGet = false;
        int viewModelResetSuccessViewGONEViewVISIBLE = 0;
        int viewModelResetSuccessViewVISIBLEViewGONE = 0;
        com.nordaria.guohuibao.login.pwd.ResetPwdPresenter viewModel = mViewModel;

        // 0xe combines 0x2, 0x4 and 0x8, so work starts when resetSuccess changed, the presenter
        // changed or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


            // 0xc combines 0x4 and 0x8, so listeners are rebuilt only for a new presenter or a
            // full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null presenter both listener locals stay null, so the views below
                    // lose their click listeners.
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnBackClickListenerImpl()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new SubmitListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.resetSuccess
                    viewModelResetSuccess = viewModel.getResetSuccess();
                }
                // Observes the field as local field 1 so its changes reach
                // onChangeViewModelResetSuccess. Passing null drops any earlier registration.
                updateRegistration(1, viewModelResetSuccess);


                // A null field, or a null value inside it, ends as false after safeUnbox, which
                // shows the form and hides the success text. For example, with resetSuccess
                // holding true the form gets GONE and the success text VISIBLE.
                if (viewModelResetSuccess != null) {
                    // read viewModel.resetSuccess.get()
                    viewModelResetSuccessGet = viewModelResetSuccess.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resetSuccess.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelResetSuccessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetSuccessGet);


                // read viewModel.resetSuccess.get() ? View.GONE : View.VISIBLE
                viewModelResetSuccessViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelResetSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.resetSuccess.get() ? View.VISIBLE : View.GONE
                viewModelResetSuccessViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelResetSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelResetSuccessViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelResetSuccessViewVISIBLEViewGONE);
        }
        // Always reached, so the included form has its pending bindings run on every pass of this
        // binding.
        executeBindingsOn(mobileReset);
    }
    // Listener Stub Implementations
    public static class OnBackClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.login.pwd.ResetPwdPresenter value;
        public OnBackClickListenerImpl setValue(com.nordaria.guohuibao.login.pwd.ResetPwdPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so executeBindings attaches no listener rather
            // than this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is null only if the last setValue got null, and in that case executeBindings
            // did not attach this instance.
            this.value.onBackClick(arg0);
        }
    }
    public static class SubmitListenerImpl implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.login.pwd.ResetPwdPresenter value;
        public SubmitListenerImpl setValue(com.nordaria.guohuibao.login.pwd.ResetPwdPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileReset
        flag 1 (0x2L): viewModel.resetSuccess
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

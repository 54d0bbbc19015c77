/*
 * Connects the log-in layout to a LoginViewModel: each binding pass reads the view model's
 * versionText field into the version text view and attaches four click listeners that forward to
 * the view model. setViewModel and changes to the registered versionText field set bits in
 * mDirtyFlags; executeBindings takes those bits under the lock and uses them to choose which of
 * the two updates to redo. The listener objects are cached on the binding and retargeted on each
 * view model change, so later passes reuse the same four instances.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.LoginViewModel;

/**
 * Binds the log-in layout to a LoginViewModel: four click listeners and the version text.
 * Dirty flags: 0x1 the versionText field, 0x2 the viewModel, 0x4 a full invalidate.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings only collects bound views and views with ids.
        sIncludes = null;
        // Slots 1 to 5 are the bound views (send code, log in, switch mode, reset password,
        // version); 6 to 8 are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.tv_voice_captcha, 8);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private LoginClickListener mViewModelOnLoginClick;
    private SendSmsClickListener mViewModelOnSendSmsClick;
    private SwitchModeClickListener mViewModelOnSwitchLoginMode;
    private ResetPwdClickListener mViewModelOnResetPwdClick;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, filled from the inflated tree before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is viewModel.versionText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // rootLayout is slot 0, the root itself; its tag is cleared like those of the other bound
        // views.
        this.rootLayout.setTag(null);
        this.sendCodeView.setTag(null);
        this.tvSwitchMode.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the flags start as all ones; this call
        // replaces that with 0x4 and queues the first pass.
        invalidateAll();
    }

    /**
     * There are no includes to pass the invalidation on to, so only this binding's flags are
     * reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since the layout has no includes.
     */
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
        // Id 11 goes to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 rather than a full invalidate, which is enough for the next pass to re-read
     * versionText and retarget every listener; passing null clears both. notifyPropertyChanged(11)
     * informs anything observing this binding's viewModel property.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Local id 0 is the versionText field registered in executeBindings; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x1 and returns true, which queues a pass that only re-reads the text.
     */
    private boolean onChangeViewModelVersionText(ObservableField<java.lang.String> ViewModelVersionText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model.
        LoginViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelVersionText = null;
        java.lang.String viewModelVersionTextGet = null;
        LoginClickListener viewModelOnLoginClick = null;
        SendSmsClickListener viewModelOnSendSmsClick = null;
        SwitchModeClickListener viewModelOnSwitchLoginMode = null;
        ResetPwdClickListener viewModelOnResetPwdClick = null;

        // 0x7 covers all three flags, so every dirty state re-reads the text. Example: a
        // versionText change alone gives 0x1, which passes this test but fails the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
                // A null field unregisters slot 0, so an old view model's field stops reporting.
                updateRegistration(0, viewModelVersionText);


                // With a null view model or field, the text stays null, and the version view is
                // given null text.
                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet = viewModelVersionText.get();
                }
            // The listeners depend only on the view model, so they are rebuilt on 0x2 or 0x4 and
            // skipped on a version text change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // One cached listener per method, each pointed at the current view model.
                        viewModelOnLoginClick = (((mViewModelOnLoginClick == null) ? (mViewModelOnLoginClick = new LoginClickListener()) : mViewModelOnLoginClick).setValue(viewModel));
                        viewModelOnSendSmsClick = (((mViewModelOnSendSmsClick == null) ? (mViewModelOnSendSmsClick = new SendSmsClickListener()) : mViewModelOnSendSmsClick).setValue(viewModel));
                        viewModelOnSwitchLoginMode = (((mViewModelOnSwitchLoginMode == null) ? (mViewModelOnSwitchLoginMode = new SwitchModeClickListener()) : mViewModelOnSwitchLoginMode).setValue(viewModel));
                        viewModelOnResetPwdClick = (((mViewModelOnResetPwdClick == null) ? (mViewModelOnResetPwdClick = new ResetPwdClickListener()) : mViewModelOnResetPwdClick).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model all four locals stay null, so each view has its click
            // listener removed.
            this.mboundView2.setOnClickListener(viewModelOnLoginClick);
            this.mboundView4.setOnClickListener(viewModelOnResetPwdClick);
            this.sendCodeView.setOnClickListener(viewModelOnSendSmsClick);
            this.tvSwitchMode.setOnClickListener(viewModelOnSwitchLoginMode);
        }
        // Uses the same 0x7 mask as the read above, so the text is written whenever it has been
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the version text view, slot 5, through the library's text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVersionTextGet);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; executeBindings swaps it in place instead of
         * making a new listener.
         */
        private LoginViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a null target leaves the
         * view with no listener.
         */
        public LoginClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Same pattern as LoginClickListener, forwarding to onSendSmsClick; it is attached to
     * sendCodeView.
     */
    public static class SendSmsClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public SendSmsClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendSmsClick(arg0);
        }
    }
    /**
     * Forwards to onSwitchLoginMode; it is attached to tvSwitchMode.
     */
    public static class SwitchModeClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public SwitchModeClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchLoginMode(arg0);
        }
    }
    /**
     * Forwards to onResetPwdClick; it is attached to the text view in slot 4.
     */
    public static class ResetPwdClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public ResetPwdClickListener setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetPwdClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

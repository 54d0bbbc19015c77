/*
 * Connects a UserInfoViewModel to the settings layout and keeps the views in step with it. Setting
 * the view model, or a change to its observable userInfo, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits in one locked step and updates only the
 * views whose inputs changed. The nested toolbar binding is invalidated with this one, checked for
 * pending work, given the lifecycle owner and refreshed at the end of every pass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

/**
 * Binds the settings layout. Name, phone and card code come from the view model's userInfo field;
 * every entry row and the logout button share one listener that calls onClick24.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Shared by every instance. It records that the toolbar layout is included under the root at
     * slot 10, so mapBindings can inflate it and hand back its binding in that slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their array slots, so mapBindings
     * can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 to 9 the bound rows, texts and button, 10 the toolbar,
        // 11 and 12 the avatar image and the card state found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_card_state, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unnamed rows at slots 1, 6 and 7 and the button at slot 9 receive the same click
     * listener as changeCardItem and hiddenItem.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 2, 3 and 4 show the user name, mobile and card code read from userInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClick24ListenerImpl mViewModelOnClick24AndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array with the tagged views, the
     * included toolbar binding and the views found by id. The private constructor then takes the
     * views from that array.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: the view model, the toolbar binding and the
        // userInfo field, matching the three cases in onFieldChange. Slots 5, 8, 11, 10 and 12
        // become the public fields of the base class.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Each view's tag is cleared once the view has been taken from the array.
        this.changeCardItem.setTag(null);
        this.hiddenItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with a full refresh, so the first pass runs every branch. Until a view model is
        // set, that pass writes null texts and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Because 0x8 is in both masks that
                // executeBindings tests, the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, because its refresh runs from this binding's pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the toolbar still counts as pending for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable was not set.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.setting.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.setting.UserInfoViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model and drops the old registration. After
        // that, changes from a replaced view model no longer dirty this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the listener and re-read userInfo.
            // notifyPropertyChanged then tells observers of this binding that id 11 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed on to the nested toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the observer slots: 0 is set in setViewModel, 2 is set in
        // executeBindings, and 1 belongs to the toolbar. An unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.setting.UserInfoViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.setting.UserInfoViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit. Notices for any other field id return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.nordaria.guohuibao.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserInfo> ViewModelUserInfo, int fieldId) {
        // A change to the userInfo value sets 0x4. That refreshes the three texts, but 0x4 lies
        // outside mask 0x9, so the click listeners are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoUserName = null;
        java.lang.String viewModelUserInfoMobile = null;
        java.lang.String viewModelUserInfoCardCode = null;
        com.nordaria.guohuibao.model.UserInfo viewModelUserInfoGet = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.UserInfo> viewModelUserInfo = null;
        android.view.View.OnClickListener viewModelOnClick24AndroidViewViewOnClickListener = null;
        com.nordaria.guohuibao.personal.setting.UserInfoViewModel viewModel = this.viewModel;

        // Mask 0xd covers the view model, userInfo and full-refresh bits. A toolbar-only change
        // (0x2) skips every read here and only refreshes the toolbar at the end. Example: flags
        // 0x4 give 0x4 & 0xd = 0x4, so the texts are read, while 0x4 & 0x9 = 0 skips the listener
        // block.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // One listener object is created on first use and reused after that. With no
                    // view model, the local listener stays null and the six views lose their click
                    // handlers.
                    if (viewModel != null) {
                        // read viewModel::onClick24
                        viewModelOnClick24AndroidViewViewOnClickListener = (((mViewModelOnClick24AndroidViewViewOnClickListener == null) ? (mViewModelOnClick24AndroidViewViewOnClickListener = new OnClick24ListenerImpl()) : mViewModelOnClick24AndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Re-registered on every pass, so slot 2 always watches the current view model's
                // field. When the field is null, the old watch is dropped.
                updateRegistration(2, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // If the view model, its field or the field's value is null, all three strings
                // stay null and are written to the text views as null.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().userName
                    viewModelUserInfoUserName = viewModelUserInfoGet.getUserName();
                    // read viewModel.userInfo.get().mobile
                    viewModelUserInfoMobile = viewModelUserInfoGet.getMobile();
                    // read viewModel.userInfo.get().cardCode
                    viewModelUserInfoCardCode = viewModelUserInfoGet.getCardCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.changeCardItem.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
            // All six views share one listener, so each calls onClick24 on the same view model,
            // which receives the clicked view as its argument.
            this.hiddenItem.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClick24AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoCardCode);
        }
        // The toolbar refresh always runs last, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class OnClick24ListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. Each setValue call replaces it.
         */
        private com.nordaria.guohuibao.personal.setting.UserInfoViewModel value;
        public OnClick24ListenerImpl setValue(com.nordaria.guohuibao.personal.setting.UserInfoViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener, rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClick24 on the stored view model.
            this.value.onClick24(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

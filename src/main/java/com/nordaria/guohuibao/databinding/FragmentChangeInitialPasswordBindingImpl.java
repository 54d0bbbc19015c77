/*
 * Binds a password form to a ChangeInitialPasswordFragment. The only expression wires
 * firstButton's click to the fragment's onNextClick, while the three EditTexts are located by id
 * and left unbound. setFragment, or setVariable with id 11, sets a dirty bit and schedules
 * executeBindings, which attaches or removes the listener. The included toolbar is invalidated,
 * checked and rebound alongside this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangeInitialPasswordBindingImpl extends FragmentChangeInitialPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, firstButton 1, the toolbar include 2, and the three password fields
        // at 3 to 5 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.et_initial_password, 3);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.et_new_password, 4);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.et_confirm_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.nordaria.guohuibao.databinding.FragmentChangeInitialPasswordBindingImpl.ChangeInitialPasswordClickListener mOldFragmentOnNextClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 toolbar, 0x2 fragment, 0x4 refresh all. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeInitialPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeInitialPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and it is used for the toolbar; the fragment itself is not
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            );
        this.firstButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment Fragment) {
        // There is no updateRegistration call here. The fragment is held directly, and only this
        // setter marks it dirty, through bit 0x2.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar, and its bit 0x1 is in no mask in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a setFragment call made during a pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.databinding.FragmentChangeInitialPasswordBindingImpl.ChangeInitialPasswordClickListener fragmentOnNextClickAndroidViewViewOnClickListener = null;
        com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment fragment = this.fragment;

        // Mask 0x6 covers the fragment (0x2) and refresh-all (0x4). Example: setFragment(f) sets
        // 0x2, and 0x2 & 0x6 = 0x2, so the listener is repointed at f and attached. A null
        // fragment leaves firstButton with a null listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener object is made once and reused across passes.
                if (fragment != null) {
                    // read fragment::onNextClick
                    fragmentOnNextClickAndroidViewViewOnClickListener = (((mOldFragmentOnNextClickAndroidViewViewOnClickListener == null) ? (mOldFragmentOnNextClickAndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.FragmentChangeInitialPasswordBindingImpl.ChangeInitialPasswordClickListener()) : mOldFragmentOnNextClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstButton.setOnClickListener(fragmentOnNextClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ChangeInitialPasswordClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment value;
        /**
         * Returns null for a null fragment, so setOnClickListener then removes the click handling.
         */
        public ChangeInitialPasswordClickListener setValue(com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment stored at the last pass.
            this.value.onNextClick(arg0); 
        }
    }

}

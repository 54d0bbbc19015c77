/*
 * Binds a RevisePswViewModel to the RevisePwd layout, where the model's only effect is a click
 * listener on submitText that forwards taps to submitPassword. Setting the model or a change
 * notification sets bits in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * those bits under the object's lock, attaches the listener when the model or invalidate-all bit
 * is set, and then runs the toolbar and no-permission includes. Both includes are invalidated,
 * checked for pending work and given the lifecycle owner alongside this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityRevisePwdBindingImpl extends ActivityRevisePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The toolbar is included in the root (slot 0) at slot 3, and the
        // no-permission layout is included at slot 4. Slots 5 to 8 are the id-only views ll_pwd,
        // et_old_pwd, et_new_pwd and et_verify_pwd.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // The first argument, 1, is the parent slot, so this layout sits inside contentFrame
        // rather than in the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pwd, 5);
        sViewsWithIds.put(R.id.et_old_pwd, 6);
        sViewsWithIds.put(R.id.et_new_pwd, 7);
        sViewsWithIds.put(R.id.et_verify_pwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitText;
    /**
     * A single listener is reused across binds and re-pointed at each model in executeBindings.
     */
    private RevisePwdClickListener clickListener;

    public ActivityRevisePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRevisePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 view model, 1 noPermissionLayout and 2 toolbar,
        // which set bits 0x1, 0x2 and 0x4 in onFieldChange. The array slots follow sViewsWithIds:
        // et_new_pwd (7) feeds newPwdEdit, et_old_pwd (6) feeds oldPwdEdit and et_verify_pwd (8)
        // feeds verifyPwdEdit.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            );
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // submitText is held only by this class, and executeBindings is its one user.
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0x9 mask, so the next pass
                // reattaches the submit listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Both includes keep their own flags, so each is invalidated here as well.
        noPermissionLayout.invalidateAll();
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
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false without changing anything.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.setting.RevisePswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.setting.RevisePswViewModel ViewModel) {
        // Registering slot 0 lets later change notifications from the model reach
        // onChangeViewModel; null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return reports that a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.setting.RevisePswViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermissionLayout((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.setting.RevisePswViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoPermissionLayout(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 are outside the 0x9 mask, so an include's change only keeps
                    // hasPendingBindings true until the next pass; the includes are rebound
                    // through executeBindingsOn anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes that arrive during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.personal.setting.RevisePswViewModel viewModel = mViewModel;
        RevisePwdClickListener viewModelSubmitPasswordListener = null;

        // For example, after setViewModel dirtyFlags holds 0x1, and 0x1 & 0x9 = 0x1, so the
        // listener is reattached. After only a toolbar change (0x4) the test fails and submitText
        // keeps its listener.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                // read viewModel::submitPassword
                viewModelSubmitPasswordListener = ((clickListener == null) ? (clickListener = new RevisePwdClickListener()) : clickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model yields a null listener, which clears clicks on submitText.
            this.submitText.setOnClickListener(viewModelSubmitPasswordListener);
        }
        // The includes are rebound on every pass, after this binding's own work.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // Listener Stub Implementations
    public static class RevisePwdClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.personal.setting.RevisePswViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener.
         */
        public RevisePwdClickListener setValue(com.nordaria.guohuibao.personal.setting.RevisePswViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view to submitPassword; value is set whenever this listener is
            // attached.
            value.submitPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): noPermissionLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a ReviseTelViewModel to the ReviseTel layout, where the model's only effect is one click
 * listener shared by sendCodeButton and confirmButton that forwards taps to the model's onClick.
 * Model assignment and change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under lock, attaches the listener when the model or
 * invalidate-all bit is set, and then rebinds the included toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityReviseTelBindingImpl extends ActivityReviseTelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the toolbar included in the root (slot 0) at slot 3, et_tel_num
        // at 4, et_authcode at 5 and tv_voice_verification at 6. Slots 1 and 2 are sendCodeButton
        // and confirmButton, whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_tel_num, 4);
        sViewsWithIds.put(R.id.et_authcode, 5);
        sViewsWithIds.put(R.id.tv_voice_verification, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * A single listener is reused across binds and re-pointed at each model in executeBindings.
     */
    private ReviseTelClickListener clickListener;

    public ActivityReviseTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviseTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 view model (bit 0x1) and 1 toolbar (bit 0x2). The
        // array order maps slot 5 to authCodeEdit and slot 4 to etMobile.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.sendCodeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two slot bits, 0x4 is the invalidate-all bit here; it lies in mask
                // 0x5, so the next pass reattaches the listener.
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
        // Pending work in the included toolbar also counts, since executeBindings ends by running
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.setting.ReviseTelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.setting.ReviseTelViewModel ViewModel) {
        // Registering slot 0 before storing the model lets later notifications from it set bit
        // 0x1.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.setting.ReviseTelViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.setting.ReviseTelViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside mask 0x5, so a toolbar change alone leaves the listeners
                    // untouched.
                    mDirtyFlags |= 0x2L;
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
        com.nordaria.guohuibao.personal.setting.ReviseTelViewModel viewModel = mViewModel;
        ReviseTelClickListener viewModelOnClickListener = null;

        // 0x5 is the model bit 0x1 plus the invalidate-all bit 0x4. For example,
        // setViewModel(null) sets 0x1, the model is null, the listener stays null, and both
        // buttons lose their click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClickListener = ((clickListener == null) ? (clickListener = new ReviseTelClickListener()) : clickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views share one listener, so the model's onClick receives the tapped view as
            // its only way to tell the two apart.
            this.sendCodeButton.setOnClickListener(viewModelOnClickListener);
            this.confirmButton.setOnClickListener(viewModelOnClickListener);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ReviseTelClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.personal.setting.ReviseTelViewModel value;
        /**
         * Returns null for a null model so both buttons get no listener instead of one that would
         * call into null.
         */
        public ReviseTelClickListener setValue(com.nordaria.guohuibao.personal.setting.ReviseTelViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null here whenever the listener was attached through setValue's result.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the family authorization layout. The constructor maps four slots (root
 * layout, included toolbar, list and next button), tags the root and invalidates everything. No
 * view property reads the view model, so executeBindings clears the dirty bits and then runs the
 * toolbar's own pass. setViewModel only stores the model.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityFamilyAuthorizationBindingImpl extends ActivityFamilyAuthorizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar include inside it fills slot 1. rv_fa and tv_next
        // are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_fa, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFamilyAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the view model and 1 for the toolbar, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout once it is held in the field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the change bits 0x1 and 0x2. It keeps
                // hasPendingBindings true until the next pass clears it.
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
        // Pending work in the nested toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the viewModel variable id
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel ViewModel) {
        // Only the field is written. There is no dirty bit, no notifyPropertyChanged and no
        // requestRebind here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the toolbar. Any other slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel) object, fieldId);
            case 1 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is set only for a whole-object change (fieldId 0). The true result
                    // leads to a pass whose visible effect is the toolbar's bindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even though no expression reads them, so hasPendingBindings
            // turns false after the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

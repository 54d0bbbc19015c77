/*
 * Concrete binding for the family list layout. The constructor maps six slots, including the
 * toolbar and no-permission includes, tags the root as owning this binding and invalidates all.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are passed to both
 * nested bindings, toolbar first. No view property here depends on the view model, which
 * setViewModel only stores.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityFamilyBindingImpl extends ActivityFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the toolbar include, which fills slot 2. The FrameLayout at
        // slot 1 holds the layout_no_permission include, which fills slot 3. srl_refresh and
        // lv_family are found by id at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.lv_family, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout noPermissionContainer;

    public ActivityFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 for the view model, 1 for the no-permission layout and 2 for the
        // toolbar, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The FrameLayout at slot 1 hosts the no-permission include and has its lookup tag cleared
        // like the root's.
        this.noPermissionContainer = (android.widget.FrameLayout) bindings[1];
        this.noPermissionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, above the three change bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Both nested bindings are invalidated so their own passes rebind fully when
        // executeBindingsOn runs them.
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either nested binding has work, checking the toolbar
        // first and the no-permission layout second.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the viewModel variable id
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.familly.FamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.familly.FamilyViewModel ViewModel) {
        // Stores the model only, without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this binding's lifecycle owner.
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from a handler makes the binding request a rebind. Each handler sets its
        // bit only for fieldId 0, a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.personal.familly.FamilyViewModel) object, fieldId);
            case 1 :
                return onLayoutNoPermissionChanged((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.personal.familly.FamilyViewModel ViewModel, int fieldId) {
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
    private boolean onLayoutNoPermissionChanged(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags and then runs the two nested passes; this layout has no expressions
            // of its own to bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutNoPermission
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the more-features layout by locating its root, toolbar and three grids once. Every later
 * step is then routed to the included toolbar. The constructor builds a five-slot array from the
 * tree and hands it to the base class, then invalidates so a first pass is scheduled. One dirty
 * bit tracks toolbar changes and another marks a full invalidate. executeBindings clears both and
 * runs only the toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;

/**
 * The feature grids are filled in code; only the included toolbar binds. Dirty flags: 0x1 the
 * toolbar, 0x2 a full invalidate.
 */
public class ActivityMoreFeaturesBindingImpl extends ActivityMoreFeaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the toolbar include under it, and 2 to 4
        // are the grids with ids rv_more_part1 to rv_more_part3, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_more_part1, 2);
        sViewsWithIds.put(R.id.rv_more_part2, 3);
        sViewsWithIds.put(R.id.rv_more_part3, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMoreFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoreFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base tracks one observable local field, the toolbar. Slots 2, 3 and 4 map straight
        // onto rvMorePart1, rvMorePart2 and rvMorePart3.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that located the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, then invalidates the toolbar itself. Without that
                // call, a full invalidate would leave the toolbar's own bindings untouched.
                mDirtyFlags = 0x2L;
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
        // True when either this binding or the toolbar still has work, since both run in the same
        // pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist in this layout, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar observing under the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so every other id returns false.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 ORs in 0x1 and returns true, which asks for a rebind. For example, after a
        // pass has cleared the flags, they go from 0 to 0x1.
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
            // Swapped to 0 inside the lock, so a bit set while the toolbar runs survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layouts have bindings to run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

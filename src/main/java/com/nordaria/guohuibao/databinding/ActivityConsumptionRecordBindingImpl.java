/*
 * Builds the consumption record binding from the inflated views. These are a LinearLayout root
 * holding a FrameLayout, an included toolbar and an included no-permission layout, plus a refresh
 * layout, a list and a plain view found by id. No expression reads the view model, so
 * executeBindings only clears mDirtyFlags and forwards the pass to both includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both includes. Change handlers set dirty
 * bits under the instance lock, and executeBindings reads and clears them.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityConsumptionRecordBindingImpl extends ActivityConsumptionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the FrameLayout, 2 is the toolbar, 3 is the
        // no-permission layout, and 4 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent slot: the toolbar is included in the root (0), while
        // the no-permission layout sits inside the FrameLayout (1).
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{3}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 4);
        sViewsWithIds.put(R.id.srl_consumption, 5);
        sViewsWithIds.put(R.id.rv_consumption_record, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityConsumptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityConsumptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching onFieldChange: 0 is the view model, 1 is the no-permission
        // layout and 2 is the toolbar.
        super(bindingComponent, root, 3
                , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.view.View) bindings[4]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these two views. Both are kept only privately
        // and never passed to the parent.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. Plain assignment replaces any bits that were pending.
            mDirtyFlags = 0x8L;
        }
        // Each include has its own flags, so each is invalidated separately before the rebind is
        // requested.
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // The result is true if this binding or either include has unbound changes.
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.consume.ConsumptionRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.consume.ConsumptionRecordViewModel ViewModel) {
        // Only stores the reference: no observer is registered, no flag is set and no rebind
        // follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object. Each handler sets its own bit (0x1, 0x2 or 0x4)
        // and returns true only for fieldId 0. An unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.nordaria.guohuibao.personal.consume.ConsumptionRecordViewModel) object, fieldId);
            }
            case 1: {
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            }
            case 2: {
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.consume.ConsumptionRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear share the lock with the change handlers, so a bit set during this
        // pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is bound first and then the no-permission layout, each through its own
        // pending flags.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutNoPermission
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        this.layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }
}

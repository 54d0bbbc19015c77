/*
 * Implements the order list binding by mapping a six-slot view tree. The toolbar include goes
 * under the root, and the no-permission include goes inside a FrameLayout. The layout binds no
 * values of its own, so its dirty flags only record that a pass is due. Invalidation, pending
 * checks and each rebinding pass are passed on to both included bindings, toolbar first, and the
 * lifecycle owner is passed on to both as well.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.order.MyOrderViewModel;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the view model changed, 0x2 the no-permission layout changed, 0x4 the
     * toolbar changed, and 0x8 is a full invalidate. The start value -1 sets every bit until
     * invalidateAll assigns 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The FrameLayout at slot 1, which hosts the no-permission include.
     */
    @NonNull
    private final FrameLayout mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids srl and rv_order_list map to slots 4 and 5. The base class exposes them as
        // swipeRefresh and recyclerView.
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv_order_list, 5);

        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The FrameLayout at slot 1 hosts the no-permission binding in slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_no_permission"}, new int[] {3}, new int[] {R.layout.layout_no_permission});
        // The root at slot 0 hosts the toolbar binding in slot 2.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    }

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, FrameLayout 1, toolbar 2, no-permission 3, swipe refresh 4 and
        // RecyclerView 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observer slot 0 to the view model, 1 to the no-permission
        // layout and 2 to the toolbar, matching onFieldChange.
        super(bindingComponent, root, 3, (LayoutNoPermissionBinding) bindings[3], (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4], (ToolbarBinding) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        // The FrameLayout is only held privately, but its tag is cleared like the root's.
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sits above the three change bits.
            mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        // Both includes are invalidated because this binding's flags do not cover their
        // expressions.
        noPermissionLayout.invalidateAll();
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
        // The no-permission layout is checked only after the toolbar reports nothing pending.
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts. Any other id returns false.
        if (11 == variableId) {
            setViewModel((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyOrderViewModel ViewModel) {
        // The view model is stored without marking anything dirty.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MyOrderViewModel) object, fieldId);
            case 1 :
                return onNoPermissionLayoutChanged((LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(MyOrderViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoPermissionLayoutChanged(LayoutNoPermissionBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding object, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No bit is read, because this layout binds no values itself. Clearing the flags still
            // lets hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }

        // The toolbar runs first, then the no-permission layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }

    /**
     * Sets the lifecycle owner on this binding and on the included layouts.
     *
     * @param lifecycleOwner The LifecycleOwner to which this Binding should be bound.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds the non-open layout, whose root frame holds a content layout with an icon, a message and
 * an included toolbar. One dirty-flag word tracks the view model (0x1), the toolbar (0x2) and a
 * full refresh (0x4). Invalidation, pending checks, the lifecycle owner and binding execution are
 * all forwarded to the toolbar binding, so the two stay in step. executeBindings only clears its
 * own flags before running the toolbar's pending bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.tpa.CommNonOpenViewModel;

public class FragmentCommNonOpenLayoutBindingImpl extends FragmentCommNonOpenLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included inside the view at slot 1, the content layout, and its
        // binding is stored in slot 2 of the five-slot array.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_non_open_icon, 3);
        sViewsWithIds.put(R.id.tv_non_open, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mFrameRoot;
    @NonNull
    private final android.widget.RelativeLayout mContentLayout;

    public FragmentCommNonOpenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: frame root 0, content layout 1, toolbar binding 2, icon 3, message text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentCommNonOpenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the view model and id 1 the toolbar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mFrameRoot = (android.widget.FrameLayout) bindings[0];
        this.mFrameRoot.setTag(null);
        this.mContentLayout = (android.widget.RelativeLayout) bindings[1];
        this.mContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades the full refresh, so the toolbar binding is also marked dirty for the next
        // pass.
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
        // Reports pending work when only the toolbar is dirty, even if this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((CommNonOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommNonOpenViewModel ViewModel) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommNonOpenViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommNonOpenViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x2; other property ids of the toolbar return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}

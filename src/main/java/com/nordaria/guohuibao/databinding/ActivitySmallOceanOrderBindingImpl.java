/*
 * Binds the small ocean order layout. The constructor maps seven slots, hands the web view,
 * progress bar and three included bindings to the base class, and invalidates everything. Change
 * notices from the four observable slots set one dirty bit each under a lock. executeBindings
 * clears the bits and runs pending work in the toolbar, no-data and no-permission bindings in that
 * order, because this layout binds no expressions of its own.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivitySmallOceanOrderBindingImpl extends ActivitySmallOceanOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 container frame, 2 toolbar include, 3 no-data include, 4 no-permission
        // include, 5 web view, 6 progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The no-data and no-permission layouts are both included inside the container frame (slot
        // 1), landing in slots 3 and 4 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_permission"},
            new int[] {3, 4},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_small_ocean_order, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySmallOceanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmallOceanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The base constructor takes the no-permission binding (slot 4)
        // before the no-data binding (slot 3), so the argument order differs from the slot order.
        super(bindingComponent, root, 4
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[4]
            , (com.nordaria.guohuibao.databinding.LayoutNoDataBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Four observable slots use bits 0x1 through 0x8, so the bit only this method sets
                // moves up to 0x10. For example, the toolbar in slot 3 owns 1 << 3 = 0x8.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        // All three included bindings hold their own flags, so each is invalidated here.
        layoutNoData.invalidateAll();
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
        // Pending work in any one of the three included bindings also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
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
        // Only id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.order.SmallOceanOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.order.SmallOceanOrderViewModel viewModel) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 view model, 1 no-permission, 2 no-data and 3 toolbar own bits 0x1, 0x2, 0x4 and
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.order.SmallOceanOrderViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoData((com.nordaria.guohuibao.databinding.LayoutNoDataBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.order.SmallOceanOrderViewModel ViewModel, int fieldId) {
        // Only a field id of 0 marks the slot's bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.nordaria.guohuibao.databinding.LayoutNoDataBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All three included bindings get the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags cleared under the lock, so a change that arrives
            // mid-pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work, in the same order as invalidateAll.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutNoPermission);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutNoPermission
        flag 2 (0x4L): layoutNoData
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): null
    flag mapping end*/
}

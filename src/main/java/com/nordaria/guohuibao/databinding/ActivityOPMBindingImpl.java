/*
 * Maps the web view screen's layout into the fields of ActivityOPMBinding and keeps the included
 * toolbar and no-permission layouts in step with it. The constructor resolves eight slots, clears
 * the tags of the container and the root and schedules a first full pass. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both includes, and no view here reads the view
 * model, so executeBindings only clears the flags and runs each include's bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.overseas.OverseasPurchasingMedicineViewModel;

public class ActivityOPMBindingImpl extends ActivityOPMBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the toolbar is included inside slot 0 and placed at 2, the no-permission
        // layout is included inside slot 1 and placed at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        // Four views with no binding tag are found by id into slots 4 to 7: the section layout,
        // the web view, the no-data layout and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_opm, 4);
        sViewsWithIds.put(R.id.wb_opm, 5);
        sViewsWithIds.put(R.id.rl_no_data, 6);
        sViewsWithIds.put(R.id.pb_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOPMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOPMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: container comes first
        // from slot 1, and the web view comes last from slot 5.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Only the container and the root are tagged views; the views found by id are left as they
        // are.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit from the flag map at the end of the class.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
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
        // Pending work in either include counts as pending for this screen.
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
        // Only id 11 is handled; any other id returns false.
        if (11 == variableId) {
            setViewModel((OverseasPurchasingMedicineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverseasPurchasingMedicineViewModel viewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the flag map: 0 view model, 1 no-permission layout, 2 toolbar, each bit
        // set only on a fieldId 0 notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OverseasPurchasingMedicineViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermissionLayout((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OverseasPurchasingMedicineViewModel viewModel, int fieldId) {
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
        // The flags are swapped to zero under the lock; each pass then runs the toolbar's bindings
        // and then the no-permission layout's.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): noPermissionLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

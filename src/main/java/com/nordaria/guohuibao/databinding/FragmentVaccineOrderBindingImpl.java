/*
 * Maps the vaccine order layout's root, SwipeRefreshLayout and RecyclerView into a three-slot
 * array and hands the two id-only views to the parent class. setViewModel only stores the
 * reference, and executeBindings only clears the dirty flags, so the view model never changes a
 * view here.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderFragmentViewModel;

/**
 * No view carries an expression, so views are reached only through recyclerView and swipeRefreshLayout.
 */
public class FragmentVaccineOrderBindingImpl extends FragmentVaccineOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // No included layouts. Slot 1 is the swipe layout, slot 2 the RecyclerView and slot 0 the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.vaccine_order_swipe_refresh_layout, 1);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.vaccine_order_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentVaccineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVaccineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, which onFieldChange treats as the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings return true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, for the view model; any other id returns false.
        if (11 == variableId) {
            setViewModel((VaccineOrderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VaccineOrderFragmentViewModel ViewModel) {
        // Stores only: there is no registration, dirty bit, notification or rebind request.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((VaccineOrderFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(VaccineOrderFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is set only if slot 0 was registered and sent a whole-object
                        // change (fieldId 0).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all the pass does, and it ends the pending state
        // that hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

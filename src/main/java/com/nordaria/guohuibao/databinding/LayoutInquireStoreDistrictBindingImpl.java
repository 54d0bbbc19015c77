/*
 * Completes the district popup binding. It finds the root LinearLayout and the RecyclerView,
 * passes the list to the base class, and holds the view model without binding any expression to
 * it. executeBindings only clears the dirty flags, so this class writes nothing into the layout.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.inquiry.PopupStoreDistrictViewModel;

/**
 * The district popup binds no expression: the view model (id 11) is only held, and the list is
 * found by id at slot 1.
 */
public class LayoutInquireStoreDistrictBindingImpl extends LayoutInquireStoreDistrictBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This entry places the view with id recycler_view at slot 1 of the mapBindings array,
        // which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The all-ones start is overwritten by invalidateAll in the constructor, which leaves only
     * 0x2.
     */
    private long mDirtyFlags = -1L;


    public LayoutInquireStoreDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutInquireStoreDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: the view model is never registered, and the RecyclerView from slot
        // 1 goes to the base constructor.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((PopupStoreDistrictViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PopupStoreDistrictViewModel ViewModel) {
        // Only the reference is stored: no dirty bit, no notifyPropertyChanged and no rebind,
        // because executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; it lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the fast-record layout, whose only mapped views are the root linear layout and the frame
 * in slot 1. State lives in mDirtyFlags, a bit set guarded by synchronizing on this. invalidateAll
 * and onChangeViewModel set bits, hasPendingBindings reads them, and executeBindings takes and
 * clears them. No view property here depends on the view model, so a rebind only resets the flags.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.FastRecordViewModel;

public class ActivityFastRecordBindingImpl extends ActivityFastRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the frame's id to binding slot 1, which the private constructor casts and hands to the
     * base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_fast_record, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a two-slot array, with slot 0 holding the root and slot 1
     * holding the frame.
     */
    public ActivityFastRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }
    private ActivityFastRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Local field count 1 matches the single observed object, the view model, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit from the flag mapping. It replaces the -1 start value,
            // so hasPendingBindings stays true until the first executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.fastrecord.FastRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.fastrecord.FastRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.fastrecord.FastRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FastRecordViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model bit; any other id returns false and asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

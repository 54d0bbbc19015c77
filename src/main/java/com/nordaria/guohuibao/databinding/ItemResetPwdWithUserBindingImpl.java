/*
 * Builds the reset-by-user form binding. It finds the root and four id-tagged edit fields and
 * hands them to the base class. No variables exist, so onFieldChange always returns false and
 * executeBindings only clears the dirty mask. hasPendingBindings reads that mask: it is all ones
 * at first, 1 after the constructor's invalidateAll, and 0 after the first pass.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ItemResetPwdWithUserBindingImpl extends ItemResetPwdWithUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_name, 1);
        sViewsWithIds.put(R.id.et_id_code, 2);
        sViewsWithIds.put(R.id.et_new_pwd, 3);
        sViewsWithIds.put(R.id.et_new_pwd_second, 4);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    // values
    private long mDirtyFlags = -1L;

    public ItemResetPwdWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and indexes 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemResetPwdWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the id code, 3 and 4 are the new-password fields, and 1 is the user name,
        // matching the base constructor's parameter order. The 0 means no fields are observed.
        super(bindingComponent, root, 0,
                (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask is the whole pass, since no view is written.
            mDirtyFlags = 0;
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


}

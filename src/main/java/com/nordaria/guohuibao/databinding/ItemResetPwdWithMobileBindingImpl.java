/*
 * Builds the reset-by-mobile form binding. It finds the root and five id-tagged views and hands
 * them to the base class. The layout has no variables to store, so onFieldChange always returns
 * false and executeBindings does nothing but clear the dirty mask. The mask still drives
 * hasPendingBindings: it is all ones at first, 1 after the constructor's invalidateAll, and 0
 * after the first pass.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ItemResetPwdWithMobileBindingImpl extends ItemResetPwdWithMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 1);
        sViewsWithIds.put(R.id.et_capture, 2);
        sViewsWithIds.put(R.id.bt_send_msg, 3);
        sViewsWithIds.put(R.id.et_new_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd_second, 5);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    // values
    private long mDirtyFlags = -1L;

    public ItemResetPwdWithMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and indexes 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemResetPwdWithMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped order differs from the parameter order: 3 is the send button, 2 the code
        // field, 1 the phone field, and 4 and 5 the new-password fields. The 0 means no fields are
        // observed.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (EditText) bindings[4], (EditText) bindings[5]);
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
            // Clearing the mask is the whole pass, since no expression updates a view.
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

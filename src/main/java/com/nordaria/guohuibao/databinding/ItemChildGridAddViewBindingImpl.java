/*
 * Creates the view references for the add-item layout and keeps the dirty-flag bookkeeping, but
 * binds no data: executeBindings only takes and clears pendingDirtyFlags. The LinearLayout at slot
 * 0 is the root and the one view tagged for binding; the icon and text are found by id.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ItemChildGridAddViewBindingImpl extends ItemChildGridAddViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id lookup because neither view carries a binding expression.
        sViewsWithIds.put(R.id.iv_photo_icon, 1);
        sViewsWithIds.put(R.id.tv_upload_photo_text, 2);
    }
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemChildGridAddViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root layout and the two views found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildGridAddViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
            , (ImageView) objects[1]
            , (LinearLayout) objects[0]
            , (TextView) objects[2]
            );
        this.uploadLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full refresh; there are no variable bits.
                pendingDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags lets hasPendingBindings return false after the first pass, since no
        // view values are set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Shows a single message string in messageText of a feature item; the two image views are resolved
 * but never written. setMessage or setVariable stores the text, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes mMessage
 * whenever bit 0x1 or 0x2 was set.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;

public class ItemFeatureBindingImpl extends ItemFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both image views are found by resource id and placed at slots 2 and 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.iv_feature, 2);
        sViewsWithIds.put(R.id.home_feature_msg_iv, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the tagged messageText at 1, and the two id-mapped images at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters rather than slot numbers,
        // so the slots are read as 3, 2, 0, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false and nothing is stored.
        if (5 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            // For example, after a finished pass the flags are 0; this makes them 0x1, which the
            // 0x3 mask in executeBindings matches.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags were taken, so a message stored between the two steps is still
        // shown, and its own dirty bit triggers one more pass.
        String message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null message is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

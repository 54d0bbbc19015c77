/*
 * setMessage and setVisible each store the value, set their own dirty bit, notify listeners and
 * request a rebind. executeBindings then snapshots and clears the bits and writes only the views
 * whose bit was set. There are no observed fields, so changes reach this binding only through its
 * own setters.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds message (id 9) into the TextView at slot 1 and visible (id 6) into the root's
 * visibility: VISIBLE while true, GONE otherwise.
 */
public class LayoutNoPermissionBindingImpl extends LayoutNoPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;


    public LayoutNoPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNoPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither variable is an observable object that could be registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings, so the first pass writes the
                // text (null) and hides the root, because mVisible starts false.
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setMessage((String) variable);
        }
        else if (6 == variableId) {
            // The cast unboxes a Boolean, so the value passed for id 6 must not be null.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 and, below, 6 are the same ids that setVariable routes on.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // 0x6 is visible's bit plus the full-rebind bit, so a message change alone (0x1) skips the
        // visibility work.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // 0x5 is message's bit plus the full-rebind bit, so toggling visibility alone never
        // rewrites the text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}

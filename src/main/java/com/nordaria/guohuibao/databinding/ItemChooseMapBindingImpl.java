/*
 * Binds one map-application row. setApplicationInfo stores the bean, sets its dirty bit and
 * requests a rebind. The next executeBindings reads the icon and name from the bean and writes
 * them into the image and text views. The dirty bits are read and written only under the object
 * lock.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.model.ApplicationInfo;

/**
 * Writes the application icon and name into the two bound views. Bit 0x1 is the application, 0x2
 * the full rebind.
 */
public class ItemChooseMapBindingImpl extends ItemChooseMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view carries an id, so mapBindings fills the slots from binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemChooseMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag once its view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes the views even
        // before any setter runs.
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
        // 14 routes to setApplicationInfo, the same id that method passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (14 == variableId) {
            setApplicationInfo((ApplicationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationInfo(@Nullable ApplicationInfo ApplicationInfo) {
        this.mApplicationInfo = ApplicationInfo;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable applicationInfoIcon = null;
        java.lang.String applicationInfoName = null;
        ApplicationInfo applicationInfo = mApplicationInfo;

        // Either bit triggers the work. After only setApplicationInfo the flags are 0x1, and 0x1 &
        // 0x3 is 0x1. After invalidateAll they are 0x2. A pass with neither bit set writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, icon and name stay null and both views are cleared.
                if (applicationInfo != null) {
                    // read applicationInfo.icon
                    applicationInfoIcon = applicationInfo.getIcon();
                    // read applicationInfo.name
                    applicationInfoName = applicationInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, applicationInfoIcon);
            TextViewBindingAdapter.setText(this.mboundView2, applicationInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a title string in titleText of a feature item; ivFeature is resolved by id but never
 * written. setTitle or setVariable stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and writes mTitle whenever bit 0x1 or
 * 0x2 was set, using the same cycle as the other item bindings in this package.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;

public class ItemFeatureMineBindingImpl extends ItemFeatureMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, at slot 2; titleText and the root are found by tag.
        sViewsWithIds.put(R.id.iv_feature, 2);
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemFeatureMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, titleText at 1 and ivFeature at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeatureMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so titleText is written even if no title is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; the 0x3 mask in executeBindings covers
                // it.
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
        // Id 5 is the only one accepted, the same id ItemFeatureBindingImpl takes for its message;
        // other ids return false.
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // For example, flags of 0x0 become 0x1, so hasPendingBindings reports true until the
            // next pass.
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
        // Taking and zeroing the flags under the lock keeps a concurrent setTitle from being lost;
        // its new bit forces another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a partner order's partnerImage URL to a root ImageView through
 * ImageBindingAdapters.setImageUrl. Nothing inside the bean is observed: bit 0x1 is set only by
 * setPartnerOrder and bit 0x2 only by invalidateAll, and executeBindings reloads the image when
 * either is set. Changing the bean's fields therefore needs another setPartnerOrder call before
 * the image changes.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoreOnlineBindingImpl extends ItemStoreOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemStoreOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root ImageView itself, with no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStoreOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never has a source to route and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2 so the next pass reloads the image even if no order was ever set.
     */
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
        // Variable id 14 is the partner order; any other id returns false.
        if (14 == variableId) {
            setPartnerOrder((com.nordaria.guohuibao.model.PartnerOrderInfo.PartnerOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartnerOrder(@Nullable com.nordaria.guohuibao.model.PartnerOrderInfo.PartnerOrderListBean PartnerOrder) {
        // Stored as a plain value with no updateRegistration, because the bean is not watched for
        // changes.
        this.mPartnerOrder = PartnerOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.nordaria.guohuibao.model.PartnerOrderInfo.PartnerOrderListBean partnerOrder = mPartnerOrder;
        java.lang.String partnerOrderPartnerImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null partner order passes a null URL to the image adapter.
                if (partnerOrder != null) {
                    // read partnerOrder.partnerImage
                    partnerOrderPartnerImage = partnerOrder.getPartnerImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nordaria.guohuibao.home.ImageBindingAdapters.setImageUrl(this.mboundView0, partnerOrderPartnerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerOrder
        flag 1 (0x2L): null
    flag mapping end*/
}

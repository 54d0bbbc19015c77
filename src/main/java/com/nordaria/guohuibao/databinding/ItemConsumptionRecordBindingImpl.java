/*
 * Binds one consumption-record row. setClaimListBean stores the bean, marks bit 0x1 and schedules
 * a rebind. The next executeBindings reads four strings from the bean and writes them into the
 * text views in slot order. A null bean leaves all four strings null, which clears the views.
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

import com.nordaria.guohuibao.model.RecordListInfo;

/**
 * Writes merchant, time, type and amount of one record into four TextViews. Bit 0x1 is the record,
 * 0x2 the full rebind.
 */
public class ItemConsumptionRecordBindingImpl extends ItemConsumptionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemConsumptionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConsumptionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the row is written even if the bean is
        // never set.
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
        // 14 routes to setClaimListBean. Other ids are refused with false, so the caller knows
        // nothing was set.
        if (14 == variableId) {
            setClaimListBean((RecordListInfo.ClaimListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClaimListBean(@Nullable RecordListInfo.ClaimListBean ClaimListBean) {
        this.mClaimListBean = ClaimListBean;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass is sure to see it.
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
            // Takes the flags and zeroes them under the lock. A setter that runs during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String claimListBeanNeededMerchantName = null;
        java.lang.String claimListBeanNeededTime = null;
        java.lang.String claimListBeanNeededType = null;
        java.lang.String claimListBeanNeededAmt = null;
        RecordListInfo.ClaimListBean claimListBean = mClaimListBean;

        // The mask 0x3 covers both the bean bit and the full rebind. Flags of 0x1 after a setter,
        // or 0x2 after invalidateAll, both read the bean; flags of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the reads, so all four strings stay null.
                if (claimListBean != null) {
                    // read claimListBean.neededMerchantName
                    claimListBeanNeededMerchantName = claimListBean.getNeededMerchantName();
                    // read claimListBean.neededTime
                    claimListBeanNeededTime = claimListBean.getNeededTime();
                    // read claimListBean.neededType
                    claimListBeanNeededType = claimListBean.getNeededType();
                    // read claimListBean.neededAmt
                    claimListBeanNeededAmt = claimListBean.getNeededAmt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the merchant, 2 the time, 3 the type and 4 the amount, each written as
            // given with no formatting.
            TextViewBindingAdapter.setText(this.mboundView1, claimListBeanNeededMerchantName);
            TextViewBindingAdapter.setText(this.mboundView2, claimListBeanNeededTime);
            TextViewBindingAdapter.setText(this.mboundView3, claimListBeanNeededType);
            TextViewBindingAdapter.setText(this.mboundView4, claimListBeanNeededAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimListBean
        flag 1 (0x2L): null
    flag mapping end*/
}

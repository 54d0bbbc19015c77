/*
 * Fills one slip row the same way as ItemMyInsuranceBindingImpl. setBean stores the bean and flags
 * bit 0x1, and executeBindings reads the bean's six getters once, builds the term text from the
 * two dates and sets five TextViews. Nothing is observed, so the row only changes when setBean or
 * invalidateAll runs again.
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

import com.nordaria.guohuibao.model.InsuranceInfo;

/**
 * Writes the insurance name, the order number, the insurer, the term and the current amount of one
 * slip into five TextViews. Bit 0x1 is the bean, 0x2 the full rebind.
 */
public class ItemMyInsuranceChangeBindingImpl extends ItemMyInsuranceChangeBinding  {

    /**
     * With no includes and no id lookups, mapBindings relies on layout tags alone.
     */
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
    @NonNull
    private final TextView mboundView5;

    /**
     * Slot 0 is the root LinearLayout, and slots 1 to 5 are the TextViews in the order
     * executeBindings fills them.
     */
    public ItemMyInsuranceChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, slots 0 to 5, all tagged in the layout; none has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyInsuranceChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, which is why onFieldChange below has an empty switch.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root so this binding can be recovered from the view.
        setRootTag(root);
        // Bit 0x2 forces the first pass to write every view with whatever bean is set by then.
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
        // Only id 14, the id that setBean notifies, is accepted; others report false.
        if (14 == variableId) {
            setBean((InsuranceInfo.SlipListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable InsuranceInfo.SlipListBean Bean) {
        // A plain field swap; no listener is attached to the bean.
        this.mBean = Bean;
        synchronized(this) {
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
        // The bits are read and reset together under the lock, so work flagged during the pass is
        // kept for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanInsuName = null;
        java.lang.String beanSlipCode = null;
        java.lang.String beanCoreName = null;
        java.lang.String beanBeginDate = null;
        java.lang.String beanEndDate = null;
        java.lang.String beanBeginDateBeanEndDate = null;
        java.lang.String beanCurrAmt = null;
        InsuranceInfo.SlipListBean bean = mBean;

        // Either bit (0x1 new bean, 0x2 full rebind) matches 0x3; without a bean, no getter is
        // called and each string stays null. The joined term still builds, giving "null 至 null"
        // when both dates are null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.insuName
                    beanInsuName = bean.getInsuName();
                    // read bean.slipCode
                    beanSlipCode = bean.getSlipCode();
                    // read bean.coreName
                    beanCoreName = bean.getCoreName();
                    // read bean.beginDate
                    beanBeginDate = bean.getBeginDate();
                    // read bean.endDate
                    beanEndDate = bean.getEndDate();
                    // read bean.currAmt
                    beanCurrAmt = bean.getCurrAmt();
                }


                // read (bean.beginDate + " 至 ") + bean.endDate
                beanBeginDateBeanEndDate = (beanBeginDate + " 至 ") + beanEndDate;
        }
        // Writes all five texts together, under the same mask as the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanInsuName);
            TextViewBindingAdapter.setText(this.mboundView2, beanSlipCode);
            TextViewBindingAdapter.setText(this.mboundView3, beanCoreName);
            TextViewBindingAdapter.setText(this.mboundView4, beanBeginDateBeanEndDate);
            TextViewBindingAdapter.setText(this.mboundView5, beanCurrAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

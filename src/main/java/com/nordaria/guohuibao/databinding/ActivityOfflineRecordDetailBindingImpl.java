/*
 * Binds the offline record detail screen: it maps a view tree into fourteen slots, shows the
 * fields of one claim entry in six text views, and passes rebinding and lifecycle on to an
 * included toolbar binding. A call to setClaimInfo marks the binding dirty, notifies listeners and
 * asks for a rebind. executeBindings then reads the claim once, formats the amounts and writes the
 * texts only when the claim bit or the full-invalidate bit is set. Pending work is kept as bit
 * flags in one long, guarded by synchronizing on this, and each pass ends by running the toolbar's
 * own pending work.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.record.OfflineRecordDetailViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

public class ActivityOfflineRecordDetailBindingImpl extends ActivityOfflineRecordDetailBinding {

    /**
     * Maps the slot of a view group to the include it hosts: slot 1 holds the toolbar include,
     * whose binding is placed in slot 8 of the fourteen-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 13, for views that have an id but carry no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags for pending work: 0x1 means the view model changed, 0x2 the toolbar changed, 0x4
     * the claim changed, and 0x8 is a full invalidate. The start value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_show_picture, 9);

        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});

        sViewsWithIds.put(R.id.tv_ord_apply_money, 10);
        sViewsWithIds.put(R.id.tv_ord_bill_count, 11);
        sViewsWithIds.put(R.id.tv_record_failed_reason, 12);
        sViewsWithIds.put(R.id.iv_service_tel, 13);
    }

    public ActivityOfflineRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 must match the IncludedLayouts size and cover the highest slot in
        // use, which is 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the view model and slot 1 for the
        // toolbar, the same ids that onFieldChange switches on. Slots 8 to 13 become the base
        // class fields.
        super(bindingComponent, root, 2, (TextView) bindings[9], (ImageView) bindings[13], (ToolbarBinding) bindings[8], (TextView) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[12]);
        mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);

        // Registers this binding on the root view. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any smaller pending bits, because the
            // full-invalidate bit alone already makes executeBindings rewrite every text view.
            mDirtyFlags = 8;
        }
        // The toolbar is invalidated separately because this binding's flags do not cover the
        // toolbar's own expressions.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, and the toolbar is asked only when
            // nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 11 and 14 are accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((OfflineRecordDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setClaimInfo((RecordListInfo.ClaimListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineRecordDetailViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.viewModel = ViewModel;
    }

    public void setClaimInfo(@Nullable RecordListInfo.ClaimListBean ClaimInfo) {
        this.claimBean = ClaimInfo;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xc mask that executeBindings tests, so the next pass
            // rewrites all six text views.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observer slots reserved in the constructor. An unknown id
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((OfflineRecordDetailViewModel) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(OfflineRecordDetailViewModel object, int fieldId) {
        // Bit 0x1 lies outside the 0xc mask, so a view model change leads to a pass that writes no
        // text view and only re-runs the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding object, int fieldId) {
        // Bit 0x2 is also outside the 0xc mask, so a toolbar change leaves the six texts
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps all six texts coming from the same claim
        // object, even if setClaimInfo runs during the pass.
        RecordListInfo.ClaimListBean claimBean = this.claimBean;
        String neededAmtText = null;
        String noCompensatePayText;
        String selfPayText;
        String claimPersonName;
        String claimApplierName;
        String compensatePayRatio;

        // The mask 0xc is 0x4 | 0x8. For example, flags of 0x4 after setClaimInfo or 8 after
        // invalidateAll pass this test, while 0x1 or 0x2 alone do not.
        if ((dirtyFlags & 0xcL) != 0) {
            String noCompensatePay;
            String selfPay;
            if (claimBean != null) {
                neededAmtText = claimBean.getNeededAmt();
                noCompensatePay = claimBean.getNoCompensatePay();
                claimPersonName = claimBean.getClaimPersonName();
                selfPay = claimBean.getSelfPay();
                claimApplierName = claimBean.getClaimApplierName();
                compensatePayRatio = claimBean.getCompensatePayRatio();
            } else {
                noCompensatePay = null;
                claimPersonName = null;
                selfPay = null;
                claimApplierName = null;
                compensatePayRatio = null;
            }
            // Amounts get the currency unit appended
            neededAmtText = neededAmtText + mboundView6.getResources().getString(R.string.yuan);
            noCompensatePayText = noCompensatePay + mboundView7.getResources().getString(R.string.yuan);
            selfPayText = selfPay + mboundView4.getResources().getString(R.string.yuan);
        } else {
            noCompensatePayText = null;
            claimPersonName = null;
            selfPayText = null;
            claimApplierName = null;
            compensatePayRatio = null;
        }

        // Same mask as the first test, so the null locals from the other branch are never written
        // to the views.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, claimPersonName);
            TextViewBindingAdapter.setText(this.mboundView3, claimApplierName);
            TextViewBindingAdapter.setText(this.mboundView4, selfPayText);
            TextViewBindingAdapter.setText(this.mboundView5, compensatePayRatio);
            TextViewBindingAdapter.setText(this.mboundView6, neededAmtText);
            TextViewBindingAdapter.setText(this.mboundView7, noCompensatePayText);
        }
        // The toolbar's pending bindings run after this layout's own, whatever flags were set.
        executeBindingsOn(toolbar);
    }

    /**
     * Sets the lifecycle owner on this binding and on the included toolbar.
     *
     * @param lifecycleOwner The LifecycleOwner to which this Binding should be bound.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Keeps the claim-detail screen in step with its view model through mDirtyFlags, a bit set where
 * 0x1 is the view model, 0x2 the toolbar, 0x4 the claim field and 0x8 a full refresh. setViewModel
 * and the onChange methods set bits and call for a rebind. executeBindings takes and clears the
 * bits, then reads viewModel.claim and its current value. It pushes text and the click listener
 * only for the groups whose bits are set, then rebinds the included toolbar. Every flag access
 * synchronizes on this, so setters on other threads and the bind pass don't lose bits.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

/**
 * Claim-detail binding. It fills ten text views from viewModel.claim and routes btShowPicture and
 * actionImage clicks to the view model's onClick.
 */
public class ActivityFastRecordDetailBindingImpl extends ActivityFastRecordDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nineteen slots. Slot 0 is the root, which includes the toolbar layout into
        // slot 13. Slots 14 to 18 are views found only by id, and slots 1 to 12 are bound views
        // located by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {13}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_failed_reason, 14);
        sViewsWithIds.put(R.id.rl_show_picture, 15);
        sViewsWithIds.put(R.id.vp_show_picture, 16);
        sViewsWithIds.put(R.id.tv_now_page, 17);
        sViewsWithIds.put(R.id.tv_max_page, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListeners for single methods
    private ActivityFastRecordDetailBindingImpl.FastRecordDetailClickListener mViewModelClickListener;
    // General
    private long mDirtyFlags = -1L;

    public ActivityFastRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }
    private ActivityFastRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Local field count 3 gives slots for the view model, the toolbar and the claim field,
        // matching cases 0 to 2 in onFieldChange. The casts below must follow the slot numbers set
        // by mapBindings.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.nordaria.guohuibao.widget.PhotoViewPager) bindings[16]
        );
        // Tags on the bound views are cleared once mapBindings has located them. setRootTag then
        // links the root back to this binding, and invalidateAll schedules the first bind.
        this.btShowPicture.setTag(null);
        this.actionImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.applyMoneyView.setTag(null);
        this.billCountView.setTag(null);
        this.claimApplierNameView.setTag(null);
        this.claimPersonNameView.setTag(null);
        this.compensatePayRatioView.setTag(null);
        this.compensatePayView.setTag(null);
        this.neededStatusView.setTag(null);
        this.noCompensatePayView.setTag(null);
        this.pclaimCodeView.setTag(null);
        this.selfPayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x8, which both masks in executeBindings (0xd and 0x9)
            // include, so every group rebinds. The toolbar is invalidated too because its bits
            // live in its own binding.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings ends
        // by rebinding it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel ViewModel) {
        // Registering the view model in slot 0 lets its property changes reach onFieldChange. The
        // 0x1 bit then makes the next pass reread the claim and rebuild the click listener. For
        // example, a fresh view model leaves flags at 0x1, and both 0x1 & 0xd and 0x1 & 0x9 are
        // non-zero.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the viewModel variable id that setVariable accepts, so observers of this binding
        // hear the change before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings share one lifecycle
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelClaim((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FastRecordDetailViewModel ViewModel, int fieldId) {
        // Field id 0 marks a whole-object change and is the only id that sets bit 0x1; any other
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the ObservableField held in viewModel.claim fires. Bit 0x4 is in mask 0xd, so
     * the text views refresh, while the click listener group (0x9) is left as it is.
     */
    private boolean onChangeViewModelClaim(ObservableField<RecordListInfo.ClaimListBean> ViewModelClaim, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 appears in no mask below; the toolbar's own content is rebound by
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClaimSelfPay = null;
        com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel viewModel = mViewModel;
        java.lang.Object viewModelClaimApplyMoney = null;
        java.lang.String stringValueOfViewModelClaimApplyMoney = null;
        java.lang.Object viewModelClaimBillCount = null;
        java.lang.String stringValueOfViewModelClaimBillCount = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean> viewModelClaim = null;
        com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean viewModelClaimGet = null;
        java.lang.String viewModelClaimCompensatePayRatio = null;
        java.lang.String viewModelClaimPclaimCode = null;
        java.lang.String viewModelClaimClaimPersonName = null;
        java.lang.String viewModelClaimClaimApplierName = null;
        java.lang.String viewModelClaimNoCompensatePay = null;
        java.lang.Object viewModelClaimCompensatePay = null;
        java.lang.String stringValueOfViewModelClaimCompensatePay = null;
        java.lang.String viewModelClaimNeededStatus = null;
        FastRecordDetailClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0xd covers a view model change, a claim field change or a full refresh. Any of
        // these means the claim may differ, so every value is reread from scratch.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.claim
                    viewModelClaim = viewModel.claim;
                }
                // Re-registered on every pass so slot 2 follows whichever ObservableField the
                // current view model holds; when the view model is null the argument is null as
                // well.
                updateRegistration(2, viewModelClaim);


                // With no view model, no field or no current value, all ten claim locals stay
                // null.
                if (viewModelClaim != null) {
                    // read viewModel.claim.get()
                    viewModelClaimGet = viewModelClaim.get();
                }


                if (viewModelClaimGet != null) {
                    // read viewModel.claim.get().selfPay
                    viewModelClaimSelfPay = viewModelClaimGet.getSelfPay();
                    // read viewModel.claim.get().applyMoney
                    viewModelClaimApplyMoney = viewModelClaimGet.getApplyMoney();
                    // read viewModel.claim.get().compensatePayRatio
                    viewModelClaimCompensatePayRatio = viewModelClaimGet.getCompensatePayRatio();
                    // read viewModel.claim.get().pclaimCode
                    viewModelClaimPclaimCode = viewModelClaimGet.getPclaimCode();
                    // read viewModel.claim.get().neededStatus
                    viewModelClaimNeededStatus = viewModelClaimGet.getNeededStatus();
                    // read viewModel.claim.get().billCount
                    viewModelClaimBillCount = viewModelClaimGet.getBillCount();
                    // read viewModel.claim.get().noCompensatePay
                    viewModelClaimNoCompensatePay = viewModelClaimGet.getNoCompensatePay();
                    // read viewModel.claim.get().claimApplierName
                    viewModelClaimClaimApplierName = viewModelClaimGet.getClaimApplierName();
                    // read viewModel.claim.get().claimPersonName
                    viewModelClaimClaimPersonName = viewModelClaimGet.getClaimPersonName();
                    // read viewModel.claim.compensatePay
                    viewModelClaimCompensatePay = viewModelClaimGet.getCompensatePay();
                }




                // read String.valueOf(viewModel.claim.compensatePay)
                stringValueOfViewModelClaimCompensatePay = java.lang.String.valueOf(viewModelClaimCompensatePay);


                // read String.valueOf(viewModel.claim.billCount)
                stringValueOfViewModelClaimBillCount = java.lang.String.valueOf(viewModelClaimBillCount);


                // read String.valueOf(viewModel.claim.applyMoney)
                stringValueOfViewModelClaimApplyMoney = java.lang.String.valueOf(viewModelClaimApplyMoney);


        }
        // Mask 0x9 covers a view model change or a full refresh; a claim-only change (0x4) skips
        // this block and keeps the current listener. The single listener instance is created
        // lazily, then reused and retargeted at the new view model.
        if ((dirtyFlags & 0x9L) != 0) {
                // read viewModel::onClick
                if (viewModel != null) {
                    if (mViewModelClickListener == null) {
                        mViewModelClickListener = new FastRecordDetailClickListener();
                    }
                    viewModelClickListenerAndroidViewViewOnClickListener = mViewModelClickListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When the view model is null the local is still null here, so both views lose their
            // click listener.
            this.btShowPicture.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.actionImage.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three Object-typed fields arrive through String.valueOf, so with no claim they
            // show the text "null", while the seven String fields receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyMoneyView, stringValueOfViewModelClaimApplyMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCountView, stringValueOfViewModelClaimBillCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimApplierNameView, viewModelClaimClaimApplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimPersonNameView, viewModelClaimClaimPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compensatePayRatioView, viewModelClaimCompensatePayRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compensatePayView, stringValueOfViewModelClaimCompensatePay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neededStatusView, viewModelClaimNeededStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noCompensatePayView, viewModelClaimNoCompensatePay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pclaimCodeView, viewModelClaimPclaimCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfPayView, viewModelClaimSelfPay);
        }
        // Runs after this binding's own updates on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.claim
        flag 3 (0x8L): null
    flag mapping end*/
    public static class FastRecordDetailClickListener implements android.view.View.OnClickListener{
        /**
         * The target of clicks. setViewModel replaces it on each rebind, so the same listener
         * object serves successive view models.
         */
        private FastRecordDetailViewModel value;
        public FastRecordDetailClickListener setViewModel(FastRecordDetailViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the view's listener in a
            // single assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model's onClick, which receives it for
            // both btShowPicture and actionImage.
            this.value.onClick(arg0);
        }
    }
}

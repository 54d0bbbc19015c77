/*
 * Binds the rapid settlement claim detail screen to its view model. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind: 0x1 for the view model, 0x2 for the toolbar,
 * 0x4 for the claim field and 0x8 for a full refresh. executeBindings then takes and clears those
 * bits under the lock and reads only what the set bits need. It copies twelve claim strings into
 * text views, attaches the view model as the click handler of three action layouts, and finally
 * runs the included toolbar binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;

/**
 * Holds privately the eleven claim text views that the superclass does not keep, plus one click
 * listener that is reused across rebinds.
 */
public class ActivityRapidSettlementClaimsDetailBindingImpl extends ActivityRapidSettlementClaimsDetailBinding  {

    /**
     * Describes included layouts for mapBindings: inside the root (group 0) the toolbar layout
     * becomes a child binding stored at slot 16 of the 37-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 17 to 36 for views that have an id but no binding
     * expression, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_rsc, 17);
        sViewsWithIds.put(R.id.ll_application_progress, 18);
        sViewsWithIds.put(R.id.iv_hook_1, 19);
        sViewsWithIds.put(R.id.iv_hook_2, 20);
        sViewsWithIds.put(R.id.iv_hook_3, 21);
        sViewsWithIds.put(R.id.iv_hook_4, 22);
        sViewsWithIds.put(R.id.iv_hook_5, 23);
        sViewsWithIds.put(R.id.tv_reminder_words, 24);
        sViewsWithIds.put(R.id.ll_wrong_application, 25);
        sViewsWithIds.put(R.id.ll_report_number, 26);
        sViewsWithIds.put(R.id.ll_claim_number, 27);
        sViewsWithIds.put(R.id.ll_application_amount, 28);
        sViewsWithIds.put(R.id.tv_rsc_apply_money, 29);
        sViewsWithIds.put(R.id.tv_rsc_compensate_pay, 30);
        sViewsWithIds.put(R.id.tv_show_picture, 31);
        sViewsWithIds.put(R.id.rl_show_picture, 32);
        sViewsWithIds.put(R.id.vp_show_picture, 33);
        sViewsWithIds.put(R.id.tv_now_page, 34);
        sViewsWithIds.put(R.id.tv_max_page, 35);
        sViewsWithIds.put(R.id.fl_rsc, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView claimCodeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView conclusionText;
    @NonNull
    private final android.widget.TextView tpaClaimCodeText;
    @NonNull
    private final android.widget.TextView neededTimeText;
    @NonNull
    private final android.widget.TextView recognizeeNameText;
    @NonNull
    private final android.widget.TextView recognizeeCertidText;
    @NonNull
    private final android.widget.TextView payeeNameText;
    @NonNull
    private final android.widget.TextView payeeBankAccountText;
    @NonNull
    private final android.widget.TextView payeeBankText;
    @NonNull
    private final android.widget.TextView payeeCertidText;
    // variables
    private com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBindingImpl.RapidSettlementClaimsDetailClickListener clickListener;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array with views and the toolbar
     * binding, which the private constructor then unpacks by slot number.
     */
    public ActivityRapidSettlementClaimsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityRapidSettlementClaimsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 the view model, 1 the toolbar binding, 2 the view
        // model's claim field. These numbers must match updateRegistration and onFieldChange. The
        // casts below must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.nordaria.guohuibao.widget.PhotoViewPager) bindings[33]
            );
        // Clears the tags mapBindings used to find these views. setRootTag below then stores this
        // binding on the root view so it can be looked up from the view.
        this.thirdActionLayout.setTag(null);
        this.secondActionLayout.setTag(null);
        this.llShowPicture.setTag(null);
        // Slots 1 to 11 hold the claim text views kept only in this class; slot 12, the
        // no-compensate reason view, went to the superclass above.
        this.claimCodeText = (android.widget.TextView) bindings[1];
        this.claimCodeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[10];
        this.endTimeText.setTag(null);
        this.conclusionText = (android.widget.TextView) bindings[11];
        this.conclusionText.setTag(null);
        this.tpaClaimCodeText = (android.widget.TextView) bindings[2];
        this.tpaClaimCodeText.setTag(null);
        this.neededTimeText = (android.widget.TextView) bindings[3];
        this.neededTimeText.setTag(null);
        this.recognizeeNameText = (android.widget.TextView) bindings[4];
        this.recognizeeNameText.setTag(null);
        this.recognizeeCertidText = (android.widget.TextView) bindings[5];
        this.recognizeeCertidText.setTag(null);
        this.payeeNameText = (android.widget.TextView) bindings[6];
        this.payeeNameText.setTag(null);
        this.payeeBankAccountText = (android.widget.TextView) bindings[7];
        this.payeeBankAccountText.setTag(null);
        this.payeeBankText = (android.widget.TextView) bindings[8];
        this.payeeBankText.setTag(null);
        this.payeeCertidText = (android.widget.TextView) bindings[9];
        this.payeeCertidText.setTag(null);
        this.rootLayout.setTag(null);
        this.noCompensateReasonText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are written once even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; work is pending if this binding or
        // the toolbar binding has dirty bits.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of the view model
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel ViewModel) {
        // Moves the slot 0 observer onto the new view model, dropping any earlier one, so its
        // whole-object notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the claim and rebuild the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding, which holds its own owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel) object, fieldId);
            case 1 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onClaimChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel ViewModel, int fieldId) {
        // Only field id 0, a notice that the whole object changed, marks the view model dirty; a
        // change announced for one property id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; the toolbar's own views are refreshed
                    // by executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onClaimChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean> Claim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies inside mask 0xd but not 0x9, so a new claim value refreshes the
                    // texts and leaves the click listeners alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // binding then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String claimCodeML = null;
        java.lang.String endTimeML = null;
        java.lang.String conclusionML = null;
        java.lang.String tpaClaimCodeML = null;
        java.lang.String neededTimeML = null;
        java.lang.String recognizeeNameML = null;
        java.lang.String recognizeeCertidML = null;
        java.lang.String payeeNameML = null;
        java.lang.String payeeBankAccountML = null;
        java.lang.String payeeBankML = null;
        java.lang.String payeeCertidML = null;
        com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel viewModel = this.viewModel;
        java.lang.String noCompensateReasonML = null;
        com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean claim = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean> viewModelClaim = null;
        com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBindingImpl.RapidSettlementClaimsDetailClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: a new view model, a new claim value or a full refresh.
        // Example: claim.set(...) leaves flags 0x4, 0x4 & 0xd = 0x4 so this block runs, while 0x4
        // & 0x9 = 0 skips the listener block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.claim
                    viewModelClaim = viewModel.claim;
                }
                // Points slot 2 at the current view model's claim field. With a null view model
                // this passes null and stops observing the old field.
                updateRegistration(2, viewModelClaim);


                if (viewModelClaim != null) {
                    // read viewModel.claim.get()
                    claim = viewModelClaim.get();
                }


                // If the view model, its claim field or the claim value is null, every string
                // stays null and the text views below are cleared.
                if (claim != null) {
                    // read claim.pclaimCode
                    claimCodeML = claim.getPclaimCode();
                    // read claim.pclaimEndtime
                    endTimeML = claim.getPclaimEndtime();
                    // read claim.pclaimConclusion
                    conclusionML = claim.getPclaimConclusion();
                    // read claim.pclaimTpaClaimCode
                    tpaClaimCodeML = claim.getPclaimTpaClaimCode();
                    // read claim.neededTime
                    neededTimeML = claim.getNeededTime();
                    // read claim.recognizeeName
                    recognizeeNameML = claim.getRecognizeeName();
                    // read claim.recognizeeCertid
                    recognizeeCertidML = claim.getRecognizeeCertid();
                    // read claim.payeeName
                    payeeNameML = claim.getPayeeName();
                    // read claim.payeeBankAccount
                    payeeBankAccountML = claim.getPayeeBankAccount();
                    // read claim.noCompensateReason
                    noCompensateReasonML = claim.getNoCompensateReason();
                    // read claim.payeeBank
                    payeeBankML = claim.getPayeeBank();
                    // read claim.payeeCertid
                    payeeCertidML = claim.getPayeeCertid();
                }
        }
        // Mask 0x9 is 0x1 | 0x8, so the listener changes only with the view model or on a full
        // refresh. With a null view model the local stays null and the three layouts lose their
        // click handlers.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBindingImpl.RapidSettlementClaimsDetailClickListener();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                }
        }
        // All three action layouts share one listener, which passes the clicked view to the view
        // model's onClick.
        if ((dirtyFlags & 0x9L) != 0) {

            this.thirdActionLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.secondActionLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llShowPicture.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Writes the strings computed under the same 0xd mask, each either read from the claim or
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimCodeText, claimCodeML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conclusionText, conclusionML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpaClaimCodeText, tpaClaimCodeML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neededTimeText, neededTimeML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognizeeNameText, recognizeeNameML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognizeeCertidText, recognizeeCertidML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeNameText, payeeNameML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeBankAccountText, payeeBankAccountML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeBankText, payeeBankML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeCertidText, payeeCertidML);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noCompensateReasonText, noCompensateReasonML);
        }
        // Runs the toolbar's pending bindings after this binding's own; this is the only path by
        // which toolbar changes reach its views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class RapidSettlementClaimsDetailClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; replaced on each rebind through setValue.
         */
        private com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel value;
        /**
         * Returns this only for a non-null view model, so a null view model yields no listener,
         * and no view is ever given one whose value is null.
         */
        public RapidSettlementClaimsDetailClickListener setValue(com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before executeBindings hands this listener to any view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

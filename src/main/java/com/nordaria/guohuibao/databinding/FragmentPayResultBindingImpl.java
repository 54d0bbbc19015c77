/*
 * Binds a PayResultByCodeFragmentViewModel to the payment-result screen. When the view model or
 * its observable result changes, executeBindings copies the DealResponseInfo into six text views
 * and hides one LinearLayout when its error code is 2. A changed view model also routes the back
 * view's click to onBackClick through a reused PayResultClickListener. setViewModel and
 * onFieldChange set bits in mDirtyFlags, each pass clears them, and the included toolbar binding
 * is invalidated and executed alongside.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentPayResultBindingImpl extends FragmentPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots: the root at index 0 includes the toolbar at slot 9, and the
        // store logo and deal amount views, found by id, take slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_store_logo, 10);
        sViewsWithIds.put(R.id.tv_deal_amt, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    @Nullable
    private PayResultClickListener mViewModelOnBackClickAndroidViewViewOnClickListener;

    public FragmentPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tag that marked each bound view for lookup once it has been located.
        this.tvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDiscountsInfo.setTag(null);
        this.tvTransAmt.setTag(null);
        this.tvTransCode.setTag(null);
        this.tvTransDatetime.setTag(null);
        this.tvTransPaymentType.setTag(null);
        this.tvTransShopName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings, 0xb and 0x9, so the next pass
                // sets the texts, the visibility and the back listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel ViewModel) {
        // Observes the view model itself under local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both 0xb and 0x9, so a new view model refreshes the texts, the
            // visibility and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the view model, 1 is the result field registered in executeBindings and 2
        // carries the toolbar binding; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeDealInfo((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.DealResponseInfo>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModel(com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDealInfo(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.DealResponseInfo> DealInfo, int fieldId) {
        // Bit 0x2 is in 0xb but not 0x9, so a new result refreshes the texts and visibility
        // without replacing the back listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 lies outside both masks, so a toolbar change only reaches
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.model.DealResponseInfo resultDecodeInt2 = null;
        java.lang.String resultTransPaymentType = null;
        java.lang.String resultTransAmt = null;
        java.lang.String resultGetDiscountsInfo = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.DealResponseInfo> dealInfo = null;
        java.lang.String resultTransDatetime = null;
        int androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt21Viewgone1 = 0;
        com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        int resultDecodeInt2ErrorCode = 0;
        java.lang.String resultTransShopName = null;
        java.lang.String resultTransCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt22 = false;

        // 0xb is the view model, result and invalidate bits together; the inner test repeats the
        // same mask.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        dealInfo = viewModel.result;
                    }
                    // Re-registers local field 1 on the current result field so later set calls on
                    // it reach onChangeDealInfo; with no view model the registration is cleared.
                    updateRegistration(1, dealInfo);


                    if (dealInfo != null) {
                        // read viewModel.result.get()
                        resultDecodeInt2 = dealInfo.get();
                    }


                    // With no DealResponseInfo, every text stays null and the error code stays 0.
                    if (resultDecodeInt2 != null) {
                        // read resultDecodeInt2.getTransPaymentType()
                        resultTransPaymentType = resultDecodeInt2.getTransPaymentType();
                        // read resultDecodeInt2.getTransAmt()
                        resultTransAmt = resultDecodeInt2.getTransAmt();
                        // read resultDecodeInt2.getTransDatetime()
                        resultTransDatetime = resultDecodeInt2.getTransDatetime();
                        // read resultDecodeInt2.errorCode
                        resultDecodeInt2ErrorCode = resultDecodeInt2.getErrorCode();
                        // read resultDecodeInt2.getDiscountsInfo()
                        resultGetDiscountsInfo = resultDecodeInt2.getDiscountsInfo();
                        // read resultDecodeInt2.getTransShopName()
                        resultTransShopName = resultDecodeInt2.getTransShopName();
                        // read resultDecodeInt2.getTransCode()
                        resultTransCode = resultDecodeInt2.getTransCode();
                    }
                    // read resultDecodeInt2.errorCode == 2
                    androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt22 = resultDecodeInt2ErrorCode == 2;
                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt22) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read resultDecodeInt2.errorCode == 2 ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt21Viewgone1 = ((androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt22) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x9 leaves out the result bit 0x2, so the click listener is replaced only when the view
        // model changes or on a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            // One PayResultClickListener is created on first use and reused across passes;
            // setValue points it at the current view model.
            if (viewModel != null) {
                // read viewModel::onBackClick
                viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new PayResultClickListener()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // With no view model the local stays null, and the back view's listener is cleared.
            this.tvBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
        // The error code picks the visibility: 2 gives GONE for mboundView8, while 0, any other
        // code or no result gives VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxResultDecodeInt21Viewgone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountsInfo, resultGetDiscountsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransAmt, resultTransAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransCode, resultTransCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransDatetime, resultTransDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransPaymentType, resultTransPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransShopName, resultTransShopName);
        }
        // Runs the toolbar's pending work in the same pass, whatever this binding's own bits were.
        executeBindingsOn(toolbar);
    }
    /**
     * Adapts View.OnClickListener to the view model's onBackClick, forwarding the clicked view to
     * whichever view model setValue last stored.
     */
    public static class PayResultClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel value;
        public PayResultClickListener setValue(com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.result.errorCode == 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.result.errorCode == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Fills an eleven-slot view array for the insurance screen. It shows the user's name, mobile, card
 * code and amount from the view model's observable userInfo, and sends clicks on the card layout
 * to the model's onClaimsClick. Two sources are observed: the view model (slot 0, flag 0x1) and
 * its userInfo field (slot 1, flag 0x2). Their changes set dirty bits that executeBindings
 * consumes, rereading the current UserInfo and writing four text views. No layout is included, so
 * invalidation and pending checks involve only this binding's own flags.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentInsuranceBindingImpl extends FragmentInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 6 to 10 are looked up by view id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_insurance, 6);
        sViewsWithIds.put(R.id.iv_insurance_bg, 7);
        sViewsWithIds.put(R.id.civ_insurance_logo, 8);
        sViewsWithIds.put(R.id.tv_card_status, 9);
        sViewsWithIds.put(R.id.gv_function_insurance, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private InsuranceClickHandler mViewModelOnClaimsClickAndroidViewViewOnClickListener;

    public FragmentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the view model and slot 1 for its userInfo field.
        // Array slot 0 is the SwipeRefreshLayout root, passed on as refreshLayout.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.nordaria.guohuibao.widget.HealthCustomGridView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardLayout.setTag(null);
        // mboundView4 shows the amount. It has no public field and is written only by
        // executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCard.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.InsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.InsuranceViewModel ViewModel) {
        // Observing the model in slot 0 lets a whole-object change set flag 0x1. Setting that flag
        // here makes the next pass reread userInfo and rebuild the card's click listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.InsuranceViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((ObservableField<com.nordaria.guohuibao.model.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.InsuranceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the field's UserInfo is replaced. Bit 0x2 refreshes the text views without
     * touching the click listener, because that block checks mask 0x5.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<com.nordaria.guohuibao.model.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelUserInfoAmt = null;
        java.lang.String viewModelUserInfoMobile = null;
        java.lang.String viewModelUserInfoCardCode = null;
        java.lang.String viewModelUserInfoUserName = null;
        com.nordaria.guohuibao.model.UserInfo viewModelUserInfoGet = null;
        com.nordaria.guohuibao.insure.InsuranceViewModel viewModel = this.viewModel;
        InsuranceClickHandler viewModelOnClaimsClickAndroidViewViewOnClickListener = null;
        ObservableField<com.nordaria.guohuibao.model.UserInfo> viewModelUserInfo = null;

        // Copy and clear under the lock, then work only on the local copy, so new changes set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x7 accepts any of the three bits, so a model change, a userInfo change or a full
        // invalidation all reread the four strings. Example: a new UserInfo set on the field gives
        // dirtyFlags 0x2. Since 0x2 & 0x7 is nonzero, the texts update, while 0x2 & 0x5 is 0, so
        // the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Runs on every pass through this block, so slot 1 follows the userInfo field of
                // whichever model is current after a model swap.
                updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // A null model, field or UserInfo leaves all four strings null, and the text views
                // below are then set from those nulls.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().amt
                    viewModelUserInfoAmt = viewModelUserInfoGet.getAmt();
                    // read viewModel.userInfo.get().mobile
                    viewModelUserInfoMobile = viewModelUserInfoGet.getMobile();
                    // read viewModel.userInfo.get().cardCode
                    viewModelUserInfoCardCode = viewModelUserInfoGet.getCardCode();
                    // read viewModel.userInfo.get().userName
                    viewModelUserInfoUserName = viewModelUserInfoGet.getUserName();
                }
        }
        // Mask 0x5 is the model bit plus invalidate-all. With a null model the listener stays
        // null, and setOnClickListener then removes any earlier listener from the card layout.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClaimsClick
                if (mViewModelOnClaimsClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClaimsClickAndroidViewViewOnClickListener = new InsuranceClickHandler();
                }
                viewModelOnClaimsClickAndroidViewViewOnClickListener = mViewModelOnClaimsClickAndroidViewViewOnClickListener.bindViewModel(viewModel);
            }
                this.cardLayout.setOnClickListener(viewModelOnClaimsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, viewModelUserInfoCardCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelUserInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoUserName);
        }
    }
    // Listener Stub Implementations
    public static class InsuranceClickHandler implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.InsuranceViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClaimsClick(arg0);
        }
        /**
         * Returns null for a null model, so the card never receives a listener that would call
         * onClaimsClick through null. The same handler object is rebound instead of being
         * recreated.
         */
        public InsuranceClickHandler bindViewModel(com.nordaria.guohuibao.insure.InsuranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

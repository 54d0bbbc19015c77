/*
 * Fills the payee form binding from one inflated layout and routes five clickable views to one
 * view model handler. The constructor maps fourteen views into a slot array, clears their lookup
 * tags and schedules a full rebind. setViewModel registers the model as observable field 0 and
 * sets bit 0x1, which a whole-model change also sets through onChangeViewModel. executeBindings
 * consumes the flags and sets one shared listener on all five views, or clears it when the model
 * is null.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

/**
 * Return, delete, the bank row, the card picture and submit all call the view model's onClick,
 * which tells them apart by id. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class FragmentAddOrEditClaimInformationBindingImpl extends FragmentAddOrEditClaimInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id into slots 6 to 13; slots 0 to 5 are
        // the root and the five clickable views, found by their tags.
        sViewsWithIds.put(R.id.tv_aoe_ci_title, 6);
        sViewsWithIds.put(R.id.srl_aoe_ci, 7);
        sViewsWithIds.put(R.id.et_aoe_ci_account_name, 8);
        sViewsWithIds.put(R.id.et_aoe_ci_cert_id, 9);
        sViewsWithIds.put(R.id.et_aoe_ci_bank_card_no, 10);
        sViewsWithIds.put(R.id.tv_aoe_ci_bank_name, 11);
        sViewsWithIds.put(R.id.iv_aoe_ci_bank_card, 12);
        sViewsWithIds.put(R.id.iv_aoe_ci_add_bank_card, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddOrEditClaimInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13; any slot added to the map above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrEditClaimInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the view model; each cast takes a fixed slot, for example the submit
        // button from slot 5 and the title text from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five tagged clickable views have their lookup tags cleared like the root, so the
        // tags don't remain on the widgets.
        this.tvAoeCiReturn.setTag(null);
        this.deleteText.setTag(null);
        this.rlAoeCiAccountOpeningBank.setTag(null);
        this.cdAoeCiPositive.setTag(null);
        this.btAoeCi.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the full-rebind bit, so the first executeBindings passes the
                // 0x3 mask and sets listeners even before a model exists; with a null model that
                // clears them.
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
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel ViewModel) {
        // Registering before storing means a second call with another model moves the observation
        // to it; bit 0x1 stays set until the next executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel ViewModel, int fieldId) {
        // Only a whole-model notification (field id 0) marks the binding dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Either bit leads to the same work: bit 0x1 from setViewModel or 0x2 from invalidateAll
        // makes dirtyFlags & 0x3 nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btAoeCi.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // Passing null here removes the listener from all five views at once when the model is
            // null.
            this.cdAoeCiPositive.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.deleteText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlAoeCiAccountOpeningBank.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvAoeCiReturn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel value;
        public OnClickListenerImpl setValue(com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored model with the clicked view; executeBindings installs this listener
            // only after setValue returned it for a non-null model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

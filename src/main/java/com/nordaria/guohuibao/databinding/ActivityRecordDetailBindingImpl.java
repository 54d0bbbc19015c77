/*
 * Turns the view model and claim bean into view state. setViewModel and setClaimBean store their
 * value, set their dirty bit, announce the variable and request a rebind; executeBindings then
 * reads and clears the bits under the lock and updates only the views whose inputs changed. The
 * claim bean bit 0x4 or the invalidate bit 0x8 (mask 0xc) refresh the seven texts, and the view
 * model bit 0x1 or 0x8 (mask 0x9) rebind the phone image's listener. The claim bean is not
 * observed, so edits inside it show only after it is set again or everything is invalidated.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

/**
 * Binds the direct-pay claim detail layout. Seven text views show fields of the claim bean, the
 * phone image calls the view model's onCallClick, and the included toolbar is a child binding.
 */
public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 to 7 the claim text views, 8 the phone image, 9 the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // No id table is needed: every bound view carries a binding tag that mapBindings uses to
        // find its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnCallClickListenerImpl mViewModelOnCallClickAndroidViewViewOnClickListener;

    public ActivityRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the view model, registered in setViewModel, and 1 the
        // toolbar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[9]
            );
        // imageView is the base field for slot 8; its marker tag is cleared like those of the text
        // views.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and both masks in executeBindings include it, so the next pass
                // rewrites every text and the click listener.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, since only this binding's pass rebinds it.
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
        // Id 11 sets the view model and 14 the claim bean; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setClaimBean((com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel ViewModel) {
        // Registering local field 0 makes change notices from the view model arrive in
        // onFieldChange with localFieldId 0, which sets the same 0x1 bit.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change before the pass is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClaimBean(@Nullable com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean ClaimBean) {
        this.claimBean = ClaimBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only these two registrations exist; any other localFieldId returns false.
                return onChangeViewModel((com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock means bits set during this pass wait
            // for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        // Every computed value starts null and is filled only when its mask is hit; views outside
        // the hit masks are not touched.
        java.lang.String claimBeanNeededId = null;
        java.lang.String claimBeanNeededMerchantName = null;
        java.lang.String claimBeanNeededType = null;
        java.lang.String claimBeanClaimPersonName = null;
        java.lang.String claimBeanNeededTime = null;
        java.lang.String claimBeanNeededAmt = null;
        java.lang.String claimBeanNeededAmtMboundView6AndroidStringYuan = null;
        java.lang.String claimBeanNeededStatus = null;
        // Both variables are read once into locals, so the whole pass works from one snapshot.
        com.nordaria.guohuibao.model.RecordListInfo.ClaimListBean claimBean = this.claimBean;
        com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnCallClickAndroidViewViewOnClickListener = null;

        // Example: after setClaimBean the flags are 0x4. Since 0x4 & 0xc is nonzero, the texts are
        // recomputed, while 0x4 & 0x9 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every text value stays null, and the views are set from those
                // nulls.
                if (claimBean != null) {
                    // read claimBean.neededId
                    claimBeanNeededId = claimBean.getNeededId();
                    // read claimBean.neededMerchantName
                    claimBeanNeededMerchantName = claimBean.getNeededMerchantName();
                    // read claimBean.neededType
                    claimBeanNeededType = claimBean.getNeededType();
                    // read claimBean.claimPersonName
                    claimBeanClaimPersonName = claimBean.getClaimPersonName();
                    // read claimBean.neededTime
                    claimBeanNeededTime = claimBean.getNeededTime();
                    // read claimBean.neededAmt
                    claimBeanNeededAmt = claimBean.getNeededAmt();
                    // read claimBean.neededStatus
                    claimBeanNeededStatus = claimBean.getNeededStatus();
                }


                // read (claimBean.neededAmt) + (@android:string/yuan)
                claimBeanNeededAmtMboundView6AndroidStringYuan = (claimBeanNeededAmt) + (mboundView6.getResources().getString(R.string.yuan));
        }
        // 0x9 covers the view model bit 0x1 and the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model the listener stays null, so the image is given a null
                // click listener below.
                if (viewModel != null) {
                    // read viewModel::onCallClick
                    viewModelOnCallClickAndroidViewViewOnClickListener = (((mViewModelOnCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCallClickAndroidViewViewOnClickListener = new OnCallClickListenerImpl()) : mViewModelOnCallClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.imageView.setOnClickListener(viewModelOnCallClickAndroidViewViewOnClickListener);
        }
        // Same mask as the computation above, so each text is written exactly when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, claimBeanNeededId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, claimBeanNeededMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, claimBeanNeededType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, claimBeanClaimPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, claimBeanNeededTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, claimBeanNeededAmtMboundView6AndroidStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, claimBeanNeededStatus);
        }
        // The toolbar's pending bindings run last, after this binding's own views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnCallClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; one instance is reused and only this target
         * changes between passes.
         */
        private com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener, and returns itself
         * otherwise so the call can be chained.
         */
        public OnCallClickListenerImpl setValue(com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever model the last setValue stored; executeBindings only calls
            // setValue with a nonnull model.
            this.value.onCallClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): claimBean
        flag 3 (0x8L): null
    flag mapping end*/
}

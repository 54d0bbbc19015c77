/*
 * Binds a click-handling view model to a six-view image tile: root, image, delete button, progress
 * bar, mask and result mark. setViewModel registers the model in observer slot 0, stores it and
 * marks bit 0x1. executeBindings then wraps the model in one cached listener and sets it on both
 * image views. Only a whole-object notification from the model marks it dirty again;
 * property-level changes do not rebind, because the layout reads nothing but onClick.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel;

/**
 * Sets the view model's onClick on the image and on its delete button. Progress, mask and result
 * mark are driven by the view model in code. Bit 0x1 is the view model, 0x2 the full rebind.
 */
public class ItemInsuranceClaimsInformationUploadChildBindingImpl extends ItemInsuranceClaimsInformationUploadChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are located by id. Slots 0 to 2 hold the root and the two views with
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_upload, 3);
        sViewsWithIds.put(R.id.view_upload_mask, 4);
        sViewsWithIds.put(R.id.view_upload_result, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private ViewModelOnClickAndroidViewViewOnClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemInsuranceClaimsInformationUploadChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two image views are found by their tags, the other views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceClaimsInformationUploadChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved for the view model. Slot 2 is the delete button and slot 1
        // the image, while slots 3 to 5 go in order to the progress bar, mask and result mark.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.ivDeleteImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone rewrites everything, because each mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until the first executeBindings, since mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view model. Other ids return false.
        if (11 == variableId) {
            setViewModel((InsuranceClaimsInformationUploadChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InsuranceClaimsInformationUploadChildItemViewModel ViewModel) {
        // Moves the slot-0 observer off the old model and onto the new one, and null leaves
        // nothing observed. This is what routes the model's notifications into onFieldChange.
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
                // Only slot 0 is registered, so other slot ids return false.
                return onChangeViewModel((InsuranceClaimsInformationUploadChildItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InsuranceClaimsInformationUploadChildItemViewModel object, int fieldId) {
        // Field id 0 means the whole object changed. That alone marks bit 0x1 and returns true to
        // ask for a rebind.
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
        // A single locked read-and-clear ensures that a setter running during the pass sets its
        // bit again instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceClaimsInformationUploadChildItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null the listener stays null, and both image views lose their
                // click handling.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelOnClickAndroidViewViewOnClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images share one listener; the view model tells them apart by id.
            this.ivDeleteImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * The cached listener is reused for every rebind, and setValue repoints it at the current
         * model.
         */
        private InsuranceClaimsInformationUploadChildItemViewModel value;
        /**
         * Returns null for a null model so nothing is attached. Otherwise it returns this.
         */
        public ViewModelOnClickAndroidViewViewOnClickListener setValue(InsuranceClaimsInformationUploadChildItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because the listener is attached only after setValue
            // returned it for a non-null model.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

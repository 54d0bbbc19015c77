/*
 * Binds a PhotoClaimsViewModel to the photo-claims screen, where the only bound behaviour is
 * routing the submit button's click to the view model's onSubmitClick. setViewModel and
 * onFieldChange set bits in mDirtyFlags. executeBindings takes and clears them, replaces the click
 * listener only when the view-model or invalidate-all bit is set, and then executes the included
 * toolbar binding.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentPhotoClaimsBindingImpl extends FragmentPhotoClaimsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: the LinearLayout at index 1 includes the toolbar at slot 3, the
        // refresh layout and list, found by id, take slots 4 and 5, and slot 2 is the submit
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_pc, 4);
        sViewsWithIds.put(R.id.rv_pc, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private PhotoClaimsClickListener mViewModelOnSubmitClickAndroidViewViewOnClickListener;

    public FragmentPhotoClaimsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoClaimsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for the view model and 1 for the toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
                );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in the 0x5 mask, so the next pass installs the submit listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in 0x5, so a new view model becomes the click target; a null view model
            // removes the listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel ViewModel, int fieldId) {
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
                    // Bit 0x2 lies outside 0x5, so a toolbar change only reaches
                    // executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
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
        com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // One PhotoClaimsClickListener is created on first use and reused; setValue points it
            // at the current view model.
            if (viewModel != null) {
                // read viewModel::onSubmitClick
                viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new PhotoClaimsClickListener()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Forwards each click, with the clicked view, to onSubmitClick on the stored view model;
     * setValue returns null for a null view model, so setOnClickListener then receives null.
     */
    public static class PhotoClaimsClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel value;
        public PhotoClaimsClickListener setValue(com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

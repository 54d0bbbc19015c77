/*
 * Maps six view slots for the claims upload layout, shows a string from the view model in the
 * message text, wires the submit button to the model and drives the included toolbar binding.
 * Three sources are observed, each with its own dirty bit: the model's userName field (0x1), the
 * model itself (0x2) and the toolbar (0x4), plus 0x8 for a full invalidation. setViewModel and the
 * onFieldChange callbacks only set bits. executeBindings consumes them, rereads the field, updates
 * the text and listener as the masks allow, and finally runs the toolbar's bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentInsuranceClaimsInformationUploadBindingImpl extends FragmentInsuranceClaimsInformationUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included inside view 0 and fills slot 3. Slots 4 and 5 are found
        // by id, while slots 1 and 2 carry binding tags that the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_father, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ClaimsUploadClickHandler mViewModelOnUploadClickAndroidViewViewOnClickListener;

    public FragmentInsuranceClaimsInformationUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceClaimsInformationUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields. Slot 0 is viewModel.userName, slot 1 is viewModel and slot 2 is
        // the toolbar. Here the model uses slot 1 and flag 0x2, not slot 0 and flag 0x1.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x8 set. That bit falls inside both masks used by
        // executeBindings, 0xb and 0xa, so the first pass writes both the text and the listener.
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
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel ViewModel) {
        // Registers the model in slot 1 to match onFieldChange, where slot 0 belongs to the
        // userName field. Bit 0x2 makes the next pass reread that field and rewire the button.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the field's value was replaced. Only bit 0x1 is set, so the text refreshes
     * while the listener, guarded by mask 0xa, stays as it is.
     */
    private boolean onChangeViewModelMessage(ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        java.lang.String viewModelMessageGet = null;
        ObservableField<java.lang.String> viewModelMessage = null;
        com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel viewModel = this.viewModel;
        ClaimsUploadClickHandler viewModelOnUploadClickAndroidViewViewOnClickListener = null;

        // Snapshot and clear under the lock. Bits set by changes during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xb is 0x8 | 0x2 | 0x1, so a full invalidation, a new model or a new userName value
        // all reread the string. A toolbar-only change gives 0x4, and 0x4 & 0xb is 0, so only the
        // toolbar is rebound.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelMessage = viewModel.userName;
                }
                // Rerunning the registration moves slot 0 onto the userName field of the current
                // model, so replacing the model also replaces which field is watched.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.userName.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // Mask 0xa is 0x8 | 0x2, so the listener changes only with a new model or a full
        // invalidation. With a null model it is set to null, which clears any earlier listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModel != null) {
                // read viewModel::onUploadClick
                if (mViewModelOnUploadClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnUploadClickAndroidViewViewOnClickListener = new ClaimsUploadClickHandler();
                }
                viewModelOnUploadClickAndroidViewViewOnClickListener = mViewModelOnUploadClickAndroidViewViewOnClickListener.bindViewModel(viewModel);
            }
            this.submitButton.setOnClickListener(viewModelOnUploadClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class ClaimsUploadClickHandler implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
        /**
         * Hands out this handler only for a non-null model, so the button never gets a listener
         * that would call onSubmitClick through null. One instance is reused across passes.
         */
        public ClaimsUploadClickHandler bindViewModel(com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

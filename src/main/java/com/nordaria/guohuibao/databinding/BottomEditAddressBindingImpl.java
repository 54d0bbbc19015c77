/*
 * Shows or hides the picker's progress bar from the view model's loading flag, and exposes the
 * title and content lists found by id. setViewModel registers the view model as local field 0 and
 * marks it dirty. executeBindings then reads the loading field, registers it as local field 1 and
 * maps its value to a visibility. Later changes to either object come back through onFieldChange,
 * which sets a dirty bit. When onFieldChange returns true, the base class schedules another pass.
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
 * The progress bar (slot 1) shows while viewModel.loading is true. Local fields: 0 the view
 * model, 1 its loading field. Dirty bits: 0x1 view model, 0x2 loading, 0x4 a full rebind.
 */
public class BottomEditAddressBindingImpl extends BottomEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. The two lists are found by id into slots 2 and 3,
        // while the root (slot 0) and the progress bar (slot 1) are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_edit_address_tittle, 2);
        sViewsWithIds.put(R.id.rv_edit_address_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the content list and slot 2 the title list, passed in the order the base
        // constructor declares.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only the full-rebind bit set. Every mask in executeBindings includes
                // 0x4, so the next pass recomputes the visibility.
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
            setViewModel((com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel ViewModel) {
        // Registering first moves the listener off any previous view model, so only the current
        // one can mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 11 changed before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel) object, fieldId);
            case 1 :
                // Local field 1 holds the loading field that executeBindings registers, not a
                // separate layout variable.
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (field id 0) of the loading field sets 0x2; the cast relies on
        // slot 1 only ever holding that field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken under the lock, and all reads and view writes then run outside it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
        // hides the bar. For example, loading true gives VISIBLE, while false or null gives GONE.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        // This starts at 0, which is View.VISIBLE, but it is always overwritten whenever the bits
        // match, and that is the only time it is used.
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel viewModel = mViewModel;

        // 0x7 covers the view model, its loading field and a full rebind, so a change to any of
        // them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registered on every pass, so a new view model moves the listener to its own field.
                updateRegistration(1, viewModelLoading);

                // A null view model leaves the field null, so the value stays null and unboxes to
                // false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Fills in the dentist appointment binding. It maps the inflated view tree into numbered slots,
 * observes the view model and two of its string fields, and pushes their values into two text
 * views and two card click listeners. Each change source sets one bit in mDirtyFlags, either
 * through setViewModel or through onFieldChange when an observed field fires. requestRebind later
 * runs executeBindings, which takes and clears the bits under the lock and updates only the views
 * whose mask matches. The constructor calls invalidateAll, so the first pass refreshes everything,
 * and the toolbar and no-permission children are invalidated and executed alongside.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;

public class ActivityDentistAppointmentBindingImpl extends ActivityDentistAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count passed to mapBindings. The view at index 1, the content
        // frame, includes the no-permission layout in slot 7, and the root at index 0 includes the
        // toolbar in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {R.layout.layout_no_permission});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Views that have ids but no binding expression get slots 8 to 10, which the constructor
        // casts to llFilter, swipeRefreshLayout and recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.srl_refresh, 9);
        sViewsWithIds.put(R.id.rv_store, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // click listener, reused across rebinds
    private DentistAppointmentClickListener mViewModelDentistAppointmentClickListener;

    public ActivityDentistAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDentistAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observation slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped, because mapBindings needed them only to
        // locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rlTopCard.setTag(null);
        this.rlBottomCard.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every expression even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone already satisfies
                // every mask that executeBindings tests: 0x33, 0x23, 0x21 and 0x31.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit, or if either child
            // binding still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted. Any
        // other id returns false, which tells the caller that the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel ViewModel) {
        // Moves observation slot 0 to the new model, dropping the old one, before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 are the model and its districtLabel and brandLabel fields, and slots 2
        // and 3 are the two child bindings. A true result means a dirty bit was set and a rebind
        // is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOtherField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0, which means that all properties changed, marks the model dirty. A change
        // to a single named property returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherField(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // rebind therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherField = null;
        com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel viewModel = mViewModel;
        java.lang.String viewModelOtherFieldGet = null;
        DentistAppointmentClickListener viewModelDentistAppointmentClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;

        // 0x33 is the union of the bits that require reading the model: viewModel, districtLabel,
        // brandLabel and full rebind. A change to the toolbar or the no-permission layout alone
        // (0x8 or 0x4) skips straight to the child executions.
        if ((dirtyFlags & 0x33L) != 0) {


            // Example: if districtLabel alone fires, it sets 0x2. Since 0x2 & 0x23 is non-zero,
            // the subtitle is reread, while 0x2 & 0x21 and 0x2 & 0x31 are zero, so the listener
            // and tvName stay untouched.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.districtLabel
                        viewModelNameField = viewModel.districtLabel;
                    }
                    // The registration runs even when the field is null, so swapping the model
                    // stops observing the previous model's field.
                    updateRegistration(1, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.districtLabel.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // A single listener instance is created lazily and reused, and setValue
                        // retargets it at the current model on each pass.
                        if (mViewModelDentistAppointmentClickListener == null) {
                            mViewModelDentistAppointmentClickListener = new DentistAppointmentClickListener();
                        }
                        // When viewModel is null this variable stays null, so both cards lose
                        // their click listener when the views are updated below.
                        viewModelDentistAppointmentClickListener = mViewModelDentistAppointmentClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.brandLabel
                        viewModelOtherField = viewModel.brandLabel;
                    }
                    // Slot 4 is re-registered on the same terms as slot 1, so brandLabel changes
                    // on the current model set bit 0x10.
                    updateRegistration(4, viewModelOtherField);


                    if (viewModelOtherField != null) {
                        // read viewModel.brandLabel.get()
                        viewModelOtherFieldGet = viewModelOtherField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both cards share the same listener, so a tap on either one reaches the same model
            // method.
            this.rlTopCard.setOnClickListener(viewModelDentistAppointmentClickListener);
            this.rlBottomCard.setOnClickListener(viewModelDentistAppointmentClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvName shows viewModel.brandLabel, and tvSubtitle below shows viewModel.districtLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOtherFieldGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelNameFieldGet);
        }
        // The children run after this binding's own views, and each one applies only its own dirty
        // bits.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.districtLabel
        flag 2 (0x4L): layoutNoPermission
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.brandLabel
        flag 5 (0x20L): full rebind
    flag mapping end*/
    public static class DentistAppointmentClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel value;

        @Override
        public void onClick(View arg0) {
            // The field holds whatever setValue last stored. The binding installs this listener
            // only when that value was non-null.
            this.value.onClick3(arg0);
        }
        public DentistAppointmentClickListener setValue(com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
    }
}

/*
 * Binds a hospital-list fragment layout to its view model and keeps the views in step with it. The
 * constructor maps the inflated view tree into a slot array, hands the slots to the abstract
 * parent, and calls invalidateAll so the first executeBindings pass writes every value. After
 * that, setViewModel and the observer callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, then runs the toolbar and no-permission child bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppointmentHospitalBindingImpl extends FragmentAppointmentHospitalBinding  {

    /**
     * Describes the two included layouts: the view in slot 1 holds layout_no_permission, whose
     * binding lands in slot 7, and the root in slot 0 holds toolbar, whose binding lands in slot
     * 6. The size 12 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 8 to 11 for views found by id rather than by tag; together with
     * sIncludes and the tagged views this fills all 12 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {com.nordaria.guohuibao.R.layout.layout_no_permission});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.ll_hospital, 8);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.ll_search, 9);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.srl_hospital, 10);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rv_hospital, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows viewModel.cityName as its text and takes its enabled state from viewModel.showEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private ViewModelClickListener mViewModelClickListener;

    /**
     * mapBindings walks root once and returns an array with one entry per slot, which the private
     * constructor then casts to the expected view types.
     */
    public FragmentAppointmentHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the parent's parameter order; the 5 is the
     * number of observable slots (0 to 4) used with updateRegistration and onFieldChange.
     */
    private FragmentAppointmentHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.actionImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataReason.setTag(null);
        this.vDivider.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with the single invalidate-all bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x20 alone reaches every view
                // because each mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // Child bindings keep their own flags, so they are invalidated separately; executeBindings
        // later runs them through executeBindingsOn.
        toolbarBinding.invalidateAll();
        noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either child still has unprocessed flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (noPermissionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel ViewModel) {
        // Registering in slot 0 makes later change notices from this view model come back through
        // onFieldChange case 0; a null view model drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reschedules every view that depends on the view model, since masks 0x21,
            // 0x23 and 0x25 each contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps their lifecycle-aware observation in line with
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case sets one dirty
        // bit and returns true so a rebind is requested, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel) object, fieldId);
            case 1 :
                return onEnabledFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNoPermissionChanged((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 4 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change notice; a notice about a single property is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoPermissionChanged(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding NoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x8 and 0x10 appear in no mask tested by executeBindings, so a child
                    // change only takes effect through the executeBindingsOn calls at its end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Reading and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleFieldGet = null;
        com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> EnabledField = null;
        androidx.databinding.ObservableField<java.lang.String> TitleField = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet1 = null;
        ViewModelClickListener viewModelClickListener = null;

        // 0x27 covers invalidate-all, the view model, showEmpty and cityName, and the inner tests
        // pick out each dependency. Example: a change of showEmpty alone gives dirtyFlags 0x2, so
        // only the 0x23 block runs and only mboundView2's enabled state is updated.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {



                    // The listener object is created once and reused. With a null view model it
                    // stays null, so the three views below get a null click listener.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelClickListener = ((mViewModelClickListener == null) ? (mViewModelClickListener = new ViewModelClickListener()) : mViewModelClickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cityName
                        TitleField = viewModel.cityName;
                    }
                    // Registering the current field, even a null one, replaces the earlier
                    // registration in slot 2, so a new cityName field is observed and the old one
                    // no longer is.
                    updateRegistration(2, TitleField);


                    if (TitleField != null) {
                        // read viewModel.cityName.get()
                        TitleFieldGet = TitleField.get();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        EnabledField = viewModel.showEmpty;
                    }
                    updateRegistration(1, EnabledField);


                    // safeUnbox below turns a null Boolean, or a missing showEmpty field, into
                    // false, which disables the title view.
                    if (EnabledField != null) {
                        // read viewModel.showEmpty.get()
                        androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet1 = EnabledField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabledFieldGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // All three views share one listener, so a tap on any of them reaches the same view
            // model method.
            this.actionImage.setOnClickListener(viewModelClickListener);
            this.noDataReason.setOnClickListener(viewModelClickListener);
            this.vDivider.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TitleFieldGet);
        }
        // The children run on every pass, even when none of this binding's own bits were set, so
        // their pending updates are applied in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(noPermissionBinding);
    }

    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel value;
        /**
         * Returning null for a null view model makes the caller install no listener at all, so
         * onClick is never reached with a null value.
         */
        public ViewModelClickListener setValue(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click, whichever view it came from, is passed to onClick4 together with that
            // view.
            this.value.onClick4(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.cityName
        flag 3 (0x8L): noPermissionBinding
        flag 4 (0x10L): toolbarBinding
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

/*
 * Binds a payment layout to an AppointmentHospitalPayViewModel. It shows the registration amount
 * and code from registInfo and the visitDate and mobile strings, and sends clicks on two buttons
 * to the view model's onClick6. Observed fields raise bits in mDirtyFlags through onFieldChange.
 * executeBindings takes and clears those bits, then rewrites only the views whose mask overlaps
 * them. The included toolbar binding is invalidated, checked, rebound and given the lifecycle
 * owner along with this one. Until setViewModel, or setVariable with id 11, supplies a view model,
 * every bound text is null and both buttons have no listener.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppointmentHospitalPayBindingImpl extends FragmentAppointmentHospitalPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The toolbar layout included under the root (slot 0) lands in slot
        // 7, so bindings[7] arrives as a ToolbarBinding rather than a plain View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // Views with ids but no bound expression fill slots 8 to 10 and are only passed on to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.et_verify, 8);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.cb_appointment_hospital_pay, 9);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.tv_clause, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 receive, in order, the amount, code, visit date and mobile texts written in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener mOldViewModelOnClick6AndroidViewViewOnClickListener;
    /**
     * Bits of pending work: 0x1 view model, 0x2 visitDate, 0x4 registInfo, 0x8 toolbar, 0x10
     * mobile, 0x20 refresh all. The starting value of -1 is replaced by 0x20 when the constructor
     * calls invalidateAll, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentHospitalPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentHospitalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        // The casts depend on the slot tables above: bindings[5] and [6] are the buttons, [7] the
        // toolbar binding, and [8] to [10] the id-mapped views.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The bound views have their tags reset to null once the array holds them, and setRootTag
        // attaches this binding to the root view.
        this.mButton1.setTag(null);
        this.mButton2.setTag(null);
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
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass writes null texts and null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x20, which
                // every mask in executeBindings contains, so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the toolbar as well means a full refresh of this layout also refreshes the
        // included toolbar.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending for this binding.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, and the value is cast to the view model type, so an object of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // it was ignored.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel ViewModel) {
        // Registers the new view model in slot 0 so that its own notifications reach
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model causes all fields and the click
            // listener to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar works with the same lifecycle owner.
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, as this switch maps it: 0 view
        // model, 1 visitDate, 2 registInfo, 3 toolbar, 4 mobile. Returning true asks for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel) object, fieldId);
            case 1 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRegistInfoChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalInfo.RegistInfoBean>) object, fieldId);
            case 3 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel ViewModel, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object notification that
        // ObservableField sends on set, and sets only its own bit. Notices about a single named
        // property return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegistInfoChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalInfo.RegistInfoBean> RegistInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in none of the masks in executeBindings; the toolbar is rebound through
     * executeBindingsOn on every pass regardless.
     */
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registInfoRegistAmt = null;
        java.lang.String registInfoRegistCode = null;
        com.nordaria.guohuibao.model.AppointmentHospitalInfo.RegistInfoBean registInfoGet = null;
        java.lang.String secondTextGet = null;
        com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalInfo.RegistInfoBean> viewModelRegistInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener viewModelOnClick6AndroidViewViewOnClickListener = null;
        java.lang.String firstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;

        // Mask 0x25 means refresh-all, registInfo or view model. Example: registInfo.set(bean)
        // sets 0x4. Then 0x4 & 0x25 is non-zero, while 0x4 & 0x23 and 0x4 & 0x31 are zero, so only
        // the amount and code texts are rewritten.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.registInfo
                    viewModelRegistInfo = viewModel.registInfo;
                }
                // Moves the slot 2 observer onto the current registInfo field, so a replaced view
                // model stops driving these texts. A null view model or field leaves both texts
                // null.
                updateRegistration(2, viewModelRegistInfo);


                if (viewModelRegistInfo != null) {
                    // read viewModel.registInfo.get()
                    registInfoGet = viewModelRegistInfo.get();
                }


                // A null bean gives a null amount and a null code, which clears both text views.
                if (registInfoGet != null) {
                    // read viewModel.registInfo.get().getRegistAmt()
                    registInfoRegistAmt = registInfoGet.getRegistAmt();
                    // read viewModel.registInfo.get().getRegistCode()
                    registInfoRegistCode = registInfoGet.getRegistCode();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // One listener object is created on first use and kept in the field above. Later
                // passes only repoint it at the current view model, so no new object is made per
                // pass.
                if (viewModel != null) {
                    // read viewModel::onClick6
                    viewModelOnClick6AndroidViewViewOnClickListener = (((mOldViewModelOnClick6AndroidViewViewOnClickListener == null) ? (mOldViewModelOnClick6AndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener()) : mOldViewModelOnClick6AndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0x23 covers visitDate changes (0x2), a new view model and refresh-all; it feeds the
        // text in slot 3.
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visitDate
                    viewModelFirstText = viewModel.visitDate;
                }
                updateRegistration(1, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.visitDate.get()
                    firstTextGet = viewModelFirstText.get();
                }
        }
        // Mask 0x31 covers mobile changes (0x10), a new view model and refresh-all; it feeds the
        // text in slot 4.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelSecondText = viewModel.mobile;
                }
                updateRegistration(4, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.mobile.get()
                    secondTextGet = viewModelSecondText.get();
                }
        }
        // Both buttons share the one listener, so either press calls onClick6 with the pressed
        // view. Without a view model, both get a null listener.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mButton1.setOnClickListener(viewModelOnClick6AndroidViewViewOnClickListener);
            this.mButton2.setOnClickListener(viewModelOnClick6AndroidViewViewOnClickListener);
        }
        // All writes come after all reads, and each write uses the same mask as its read block. A
        // view is therefore touched only when the values it shows were read again.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, registInfoRegistAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registInfoRegistCode);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondTextGet);
        }
        // Runs the included toolbar's pending bindings at the end of each pass.
        executeBindingsOn(mToolbar);
    }
    // Listener Stub Implementations
    public static class AppointmentHospitalPayClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public AppointmentHospitalPayClickListener setValue(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to the view model stored by the last setValue, passing along the clicked
            // view.
            this.value.onClick6(arg0); 
        }
    }

}

/*
 * Binds one appointment row by watching both the view model and its appointment ObservableField
 * through listener slots. Any change to either sets a dirty bit, and requestRebind later turns the
 * bits into one executeBindings pass. That pass takes and clears the bits under the lock and walks
 * viewModel, then appointment, then appointment.get(), with a null check at every step. It then
 * writes the five strings and the click listener, but only for the bits that are set. A single
 * listener object is kept and pointed at the current view model, so rebinding creates no new
 * listener after the first.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;
import com.nordaria.guohuibao.personal.order.ItemMyAppointmentViewModel;

/**
 * Writes hospital, department, visit time, person and state of the appointment into five
 * TextViews; the row click goes to the view model. Bits: 0x1 view model, 0x2
 * viewModel.appointment, 0x4 full rebind.
 */
public class ItemMyAppointmentHospitalBindingImpl extends ItemMyAppointmentHospitalBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings fills the
     * bindings array from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private ViewModelOnDetailClickAndroidViewViewOnClickListener mViewModelOnDetailClickAndroidViewViewOnClickListener;

    /**
     * Six views sit in slots 0 to 5: the root LinearLayout, then five TextViews in layout order.
     */
    public ItemMyAppointmentHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyAppointmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the view model and 1 for its appointment field,
        // and onFieldChange switches on these same indexes.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has found each view by its tag, the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both masks in
                // executeBindings (0x7 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the same id that setViewModel notifies; any other id is refused with false.
        if (11 == variableId) {
            setViewModel((ItemMyAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMyAppointmentViewModel ViewModel) {
        // Moves slot 0's listener from the old view model to the new one, or drops it for null, so
        // changes from a model no longer shown are not picked up.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set here; the appointment field is still re-read from the new model
            // because 0x1 falls inside the 0x7 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, but slot 1 only ever receives viewModel.appointment,
                // through updateRegistration(1, ...) in executeBindings.
                return onChangeViewModel((ItemMyAppointmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAppointment((androidx.databinding.ObservableField<MyHospitalAppointmentInfo.RegistInfosBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemMyAppointmentViewModel object, int fieldId) {
        // Only property id 0 counts; a change reported under any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointment(androidx.databinding.ObservableField<MyHospitalAppointmentInfo.RegistInfosBean> object, int fieldId) {
        // The appointment field follows the same rule: id 0, which ObservableField.set reports,
        // sets bit 0x2.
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMyAppointmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<MyHospitalAppointmentInfo.RegistInfosBean> viewModelAppointment = null;
        MyHospitalAppointmentInfo.RegistInfosBean viewModelAppointmentGet = null;
        android.view.View.OnClickListener viewModelOnDetailClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAppointmentHospitalName = null;
        java.lang.String viewModelAppointmentDepartmentName = null;
        java.lang.String viewModelAppointmentRegistVisitDisplay = null;
        java.lang.String viewModelAppointmentPersonName = null;
        java.lang.String viewModelAppointmentRegistStatDisplay = null;

        // Example: dirty 0x2 (appointment replaced) matches 0x7, so all five strings are read
        // again; it does not match 0x5, so the click listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointment
                    viewModelAppointment = viewModel.appointment;
                }
                // Registering again on every pass keeps slot 1 on the current model's field; with
                // a null view model this passes null and drops the old registration.
                updateRegistration(1, viewModelAppointment);

                if (viewModelAppointment != null) {
                    // read viewModel.appointment.get()
                    viewModelAppointmentGet = viewModelAppointment.get();
                }

                // A missing view model, field or value leaves all five strings null, so the
                // TextViews are cleared instead of keeping the previous row's text.
                if (viewModelAppointmentGet != null) {
                    // read viewModel.appointment.get().hospitalName
                    viewModelAppointmentHospitalName = viewModelAppointmentGet.getHospitalName();
                    // read viewModel.appointment.get().departmentName
                    viewModelAppointmentDepartmentName = viewModelAppointmentGet.getDepartmentName();
                    // read viewModel.appointment.get().registVisitDisplay
                    viewModelAppointmentRegistVisitDisplay = viewModelAppointmentGet.getRegistVisitDisplay();
                    // read viewModel.appointment.get().personName
                    viewModelAppointmentPersonName = viewModelAppointmentGet.getPersonName();
                    // read viewModel.appointment.get().registStatDisplay
                    viewModelAppointmentRegistStatDisplay = viewModelAppointmentGet.getRegistStatDisplay();
                }
            // The listener depends only on the view model, so it is rebuilt just for bit 0x1 or
            // 0x4.
            if ((dirtyFlags & 0x5L) != 0) {

                    // The one cached listener is created on first use and retargeted with
                    // setValue; with a null view model the local stays null.
                    if (viewModel != null) {
                        // read viewModel::onDetailClick
                        viewModelOnDetailClickAndroidViewViewOnClickListener = (((mViewModelOnDetailClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDetailClickAndroidViewViewOnClickListener = new ViewModelOnDetailClickAndroidViewViewOnClickListener()) : mViewModelOnDetailClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs under the same 0x5 mask, so a null listener is written too, which removes
            // the previous click handler.
            this.mboundView0.setOnClickListener(viewModelOnDetailClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so an unchanged row causes no redundant setText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAppointmentHospitalName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppointmentDepartmentName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAppointmentRegistVisitDisplay);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAppointmentPersonName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAppointmentRegistStatDisplay);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnDetailClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on every pass that matches
         * 0x5.
         */
        private ItemMyAppointmentViewModel value;
        public ViewModelOnDetailClickAndroidViewViewOnClickListener setValue(ItemMyAppointmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on; executeBindings only installs this listener after a
            // setValue with a non-null view model.
            this.value.onDetailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.appointment
        flag 2 (0x4L): null
    flag mapping end*/
}

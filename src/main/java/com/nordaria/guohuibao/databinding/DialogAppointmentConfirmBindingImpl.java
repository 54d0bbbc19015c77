/*
 * Fills eight text views of the hospital appointment confirm dialog from one display-info object.
 * setDisplayInfo stores the object, sets bit 0x1 and requests a rebind. executeBindings then reads
 * all eight getters and writes them in one batch. The display info is not registered as
 * observable, so changes made inside it appear only after setDisplayInfo or invalidateAll runs
 * again.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Slots 1 to 8 show hospital, address, type, department, date, name, phone and amount. Dirty
 * bits: 0x1 display info, 0x2 a full rebind.
 */
public class DialogAppointmentConfirmBindingImpl extends DialogAppointmentConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All nine views are found by binding tag, so neither includes nor an id table is needed.
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAppointmentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0 and the eight texts at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAppointmentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields; nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each lookup tag is cleared once its view is stored, and setRootTag below then puts this
        // binding on the root.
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is replaced by just the full-rebind bit, which the 0x3
                // masks include.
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
        // 15 is the only variable here; any other id returns false.
        if (15 == variableId) {
            setDisplayInfo((com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayInfo(@Nullable com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo DisplayInfo) {
        // The value is stored without registration, so only this setter or invalidateAll refreshes
        // the texts.
        this.mDisplayInfo = DisplayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to handle, so it always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a setDisplayInfo call during the pass
        // marks a new batch.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayInfoHospitalName = null;
        java.lang.String displayInfoHospitalAddress = null;
        java.lang.String displayInfoAppointmentType = null;
        java.lang.String displayInfoAppointmentDepartment = null;
        java.lang.String displayInfoAppointmentDate = null;
        java.lang.String displayInfoUserName = null;
        java.lang.String displayInfoUserPhone = null;
        java.lang.String displayInfoAppointmentAmt = null;
        // The object is read once, so all eight getters run on the same object.
        com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo displayInfo = mDisplayInfo;

        // 0x3 means display info or full rebind. Either one refreshes all eight views together,
        // since every text depends on the same object.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no display info all eight texts are cleared.
                if (displayInfo != null) {
                    // read displayInfo.hospitalName
                    displayInfoHospitalName = displayInfo.getHospitalName();
                    // read displayInfo.hospitalAddress
                    displayInfoHospitalAddress = displayInfo.getHospitalAddress();
                    // read displayInfo.appointmentType
                    displayInfoAppointmentType = displayInfo.getAppointmentType();
                    // read displayInfo.appointmentDepartment
                    displayInfoAppointmentDepartment = displayInfo.getAppointmentDepartment();
                    // read displayInfo.appointmentDate
                    displayInfoAppointmentDate = displayInfo.getAppointmentDate();
                    // read displayInfo.userName
                    displayInfoUserName = displayInfo.getUserName();
                    // read displayInfo.userPhone
                    displayInfoUserPhone = displayInfo.getUserPhone();
                    // read displayInfo.appointmentAmt
                    displayInfoAppointmentAmt = displayInfo.getAppointmentAmt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, displayInfoHospitalName);
            TextViewBindingAdapter.setText(this.mboundView2, displayInfoHospitalAddress);
            TextViewBindingAdapter.setText(this.mboundView3, displayInfoAppointmentType);
            TextViewBindingAdapter.setText(this.mboundView4, displayInfoAppointmentDepartment);
            TextViewBindingAdapter.setText(this.mboundView5, displayInfoAppointmentDate);
            TextViewBindingAdapter.setText(this.mboundView6, displayInfoUserName);
            TextViewBindingAdapter.setText(this.mboundView7, displayInfoUserPhone);
            // The amount is shown exactly as getAppointmentAmt returns it; this binding applies no
            // formatting.
            TextViewBindingAdapter.setText(this.mboundView8, displayInfoAppointmentAmt);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Connects the appointment layout, a LinearLayout root holding a FrameLayout with id
 * fl_appointment, to an AppointmentHospitalViewModel. The constructor maps the inflated tree into
 * a two-slot bindings array, hands the FrameLayout to the parent and marks everything dirty. Bit
 * 0x1 of dirtyFlags marks a model change and 0x2 a full invalidation.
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
import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalViewModel;

public class ActivityAppointmentHospitalBindingImpl extends ActivityAppointmentHospitalBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the fl_appointment view; slot 0 is the root.
        viewIds.put(R.id.fl_appointment, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityAppointmentHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ActivityAppointmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot; slot 0 is the one onFieldChange routes to onModelChanged.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with the full-invalidation
                // bit, which keeps hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the viewModel variable
        if (11 == variableId) {
            setViewModel((AppointmentHospitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any other id tells the caller this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointmentHospitalViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((AppointmentHospitalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(AppointmentHospitalViewModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1; other field ids are ignored and return
                        // false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

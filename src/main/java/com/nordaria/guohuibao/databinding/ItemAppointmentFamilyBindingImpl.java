/*
 * Binds an AppointmentFamilyViewModel to a list-item layout so that the CheckBox text follows
 * viewModel.familyName. Three things mark the binding dirty: setting the view model, a change
 * reported by the view model, or a change reported by its familyName field. Each sets a bit in
 * pendingDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * instance lock, then writes the current name into the CheckBox. Local field slot 0 observes the
 * view model, and slot 1 observes its familyName field.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.home.function.appointment.AppointmentFamilyViewModel;

public class ItemAppointmentFamilyBindingImpl extends ItemAppointmentFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // 1 viewModel.familyName
    // 0 viewModel
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemAppointmentFamilyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array: index 0 is the root RelativeLayout and index 1 is
        // the CheckBox.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentFamilyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 2
                , (CheckBox) objects[1]// checkBox
        );
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass runs even if no view model is ever set; the
        // CheckBox then gets null text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 for its
        // familyName field. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.nordaria.guohuibao.home.function.appointment.AppointmentFamilyViewModel) object, fieldId);
            case 1:
                return onFieldFamilyNameChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(AppointmentFamilyViewModel object, int fieldId) {
        // Only field id 0 marks the view model dirty; a notification with any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onFieldFamilyNameChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    pendingDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable AppointmentFamilyViewModel viewModel) {
        // Registering slot 0 routes later notifications from this view model to onFieldChange;
        // passing null drops the previous listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            pendingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.appointment.AppointmentFamilyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // viewModel
        AppointmentFamilyViewModel viewModel = this.viewModel;
        // viewModel.familyName.get()
        String viewModelFamilyNameGet = null;

        // 0x7 covers all three bits, so any dirty bit re-reads the name; with a null view model
        // the name stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.familyName
            ObservableField<String> viewModelFamilyName;
            if (viewModel != null) {
                viewModelFamilyName = viewModel.familyName;
            } else {
                viewModelFamilyName = null;
            }

            // Re-points slot 1 at the current familyName field on every pass, so replacing the
            // view model also moves the name listener; it is dropped when either is null.
            updateRegistration(1, viewModelFamilyName);

            if (viewModelFamilyName != null) {
                viewModelFamilyNameGet = viewModelFamilyName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelFamilyNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.familyName
        flag 2 (0x4L): null
    flag mapping end*/
}

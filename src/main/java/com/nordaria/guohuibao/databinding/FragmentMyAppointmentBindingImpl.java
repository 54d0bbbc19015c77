/*
 * Binds the appointment list layout, mapping the refresh layout and the list to bindings indexes 1
 * and 2, with the root at index 0. Dirty bit 1 stands for a view model change and bit 2 for
 * invalidate-all. executeBindings only takes and clears these bits, since no view here is set from
 * an expression, so the binding exposes the views and holds the view model.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel;

public class FragmentMyAppointmentBindingImpl extends FragmentMyAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.srl_my_appointment, 1);
        viewIdMap.put(R.id.rv_my_appointment, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FragmentMyAppointmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
    }

    private FragmentMyAppointmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange routes to the view model handler.
        super(component, root, 1, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; hasPendingBindings stays true until executeBindings
            // clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 11 is taken; any other id returns false.
        boolean valueSet = (11 == variableId);
        if (valueSet) {
            this.setViewModel((com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel) object);
        }
        return valueSet;
    }

    public void setViewModel(@Nullable MyAppointmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyAppointmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyAppointmentViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, so the base class schedules a rebind; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // 重新刷新ui
    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Clearing the bits under the lock makes hasPendingBindings report false once a pass has
        // run.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}

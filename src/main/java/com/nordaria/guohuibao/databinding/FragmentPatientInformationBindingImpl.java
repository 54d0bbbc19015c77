/*
 * Binds the patient information layout: the five views are found by id, with the root at index 0,
 * and handed to the base class. Dirty bit 1 stands for a view model change and bit 2 for
 * invalidate-all. No view is set from an expression, so executeBindings only takes and clears the
 * bits.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.tpa.PatientInformationViewModel;

public class FragmentPatientInformationBindingImpl extends FragmentPatientInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Return, title, add, refresh layout and list take indexes 1 to 5; mapBindings is given a
        // size of 6 so the array also holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_pi_return, 1);
        viewIdMap.put(R.id.tv_pi_title, 2);
        viewIdMap.put(R.id.tv_pi_add, 3);
        viewIdMap.put(R.id.srl_pi, 4);
        viewIdMap.put(R.id.rv_pi, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FragmentPatientInformationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIdMap));
    }

    private FragmentPatientInformationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are not in index order: index 5 is the list, 4 the refresh layout, 3 the add
        // text, 1 the return text and 2 the title text, matching the base constructor's
        // parameters.
        super(component, root, 1, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Reset to 2 by invalidateAll below.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 is taken; any other id returns false.
        boolean valueSet = (11 == variableId);
        if (valueSet) {
            this.setViewModel((com.nordaria.guohuibao.insure.tpa.PatientInformationViewModel) variable);
        }
        return valueSet;
    }

    @Override
    public void setViewModel(@Nullable PatientInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PatientInformationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PatientInformationViewModel viewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking the bits under the lock ends the pending state that hasPendingBindings
            // reports.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}

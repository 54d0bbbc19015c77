/*
 * Binds the vaccine order detail layout, where every view other than the root and toolbar is found
 * by id and none takes a value from the view model. The binding's own work is mapping the eighteen
 * slots, keeping dirty bits and refreshing the nested toolbar. setViewModel only stores the
 * reference, so the bits change only through invalidateAll and the change callbacks, and each pass
 * ends by refreshing the toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityVaccineOrderBindingImpl extends ActivityVaccineOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, the included toolbar at 1, and the views listed below at
        // 2 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // Each id maps to the slot the constructor reads it from. Changing a number here means
        // changing the matching index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_code, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_vaccine_name, 5);
        sViewsWithIds.put(R.id.tv_site, 6);
        sViewsWithIds.put(R.id.tv_person_name, 7);
        sViewsWithIds.put(R.id.tv_person_mobile, 8);
        sViewsWithIds.put(R.id.single_dose_appoint_layout, 9);
        sViewsWithIds.put(R.id.tv_appoint_time, 10);
        sViewsWithIds.put(R.id.single_dose_first_layout, 11);
        sViewsWithIds.put(R.id.tv_first_dose_time, 12);
        sViewsWithIds.put(R.id.rv_time_line, 13);
        sViewsWithIds.put(R.id.btn_cancel_order, 14);
        sViewsWithIds.put(R.id.btn_pay, 15);
        sViewsWithIds.put(R.id.btn_call, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    // views

    public ActivityVaccineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the array from the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, for the view model and the toolbar. Arguments follow the base
        // constructor's order, so the indexes jump around: slot 16 is btnCall, 14 is
        // btnCancelOrder, 15 is btnPay, and slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root carries a tag to clear, since all the other views were found by id.
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces any pending bits. The toolbar is
                // invalidated with it.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending work for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is taken. Other ids return false and leave the binding unchanged.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccineOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.vaccine.VaccineOrderViewModel ViewModel) {
        // Stores the reference without registering an observer or setting a dirty bit, so no pass
        // follows.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar gets the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // On a field id 0 notice, slot 0 sets 0x1 and slot 1 sets 0x2. Other slots or field ids
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccineOrderViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.vaccine.VaccineOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.nordaria.guohuibao.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock. None of them picks out any view here,
            // so the pass only refreshes the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

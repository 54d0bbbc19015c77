/*
 * Connects the vaccine booking layout to its fields without writing any value into a view.
 * mapBindings fills sixteen slots, the constructor hands them to the base class, and each rebind
 * pass only runs the toolbar's bindings. It tracks two local fields, the view model as 0 and the
 * toolbar binding as 1, and uses bit 2 as the full-rebind flag. The root, a RelativeLayout in slot
 * 0, is kept in mboundView0 because the base class has no field for it.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityVaccinePurchaseBindingImpl extends ActivityVaccinePurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the toolbar include and 2 to 15 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The toolbar is included in the root, slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads each slot back by number. For example, tv_vaccine_name in slot 2
        // becomes the last argument, tvVaccineName, and loading_view in slot 15 becomes the sixth,
        // loadingView.
        sViewsWithIds.put(R.id.tv_vaccine_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_age_limit, 4);
        sViewsWithIds.put(R.id.tv_appointment_date, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.layout_bind_phone, 7);
        sViewsWithIds.put(R.id.layout_site, 8);
        sViewsWithIds.put(R.id.tv_site_name, 9);
        sViewsWithIds.put(R.id.layout_date, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.rv_selected_people, 12);
        sViewsWithIds.put(R.id.btn_add_member, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVaccinePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the sixteen slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the ids 0 and 1 that onFieldChange handles. Unlike the
        // payment screen, nothing inside the view model is observed.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag the root had for mapping is cleared now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-rebind flag here because only bits 0 and 1 belong to
                // observed objects. Assigning it drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated before the pass is scheduled.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the toolbar has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 reaches setViewModel. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseViewModel ViewModel) {
        // Only stores the reference: no bit is set and no pass is requested, since the layout has
        // no view that reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar takes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the view model and 1 titleBar. Each handler returns true only for fieldId 0, the
        // whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.nordaria.guohuibao.databinding.ToolbarBinding TitleBar, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change arriving during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass only runs the toolbar's bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}

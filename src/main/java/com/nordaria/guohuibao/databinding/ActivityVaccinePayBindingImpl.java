/*
 * Connects the vaccine payment layout to VaccinePayViewModel and pushes one value into a view: the
 * view model's mobileField text goes into the phone input. Local field 0 is the view model, 1 the
 * toolbar binding and 2 mobileField, and each sets the bit of the same number in mDirtyFlags. Bit
 * 3 is the full-rebind flag. setViewModel and change events set bits and schedule a pass.
 * executeBindings then reads and clears the bits, re-registers mobileField, copies its value into
 * etMobile and runs the toolbar's bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityVaccinePayBindingImpl extends ActivityVaccinePayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the toolbar include and 2 to 10 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar is included directly inside the root, slot 0, and its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these back by slot number, so a new id here needs a matching cast
        // there and a larger slot count.
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_order_code, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.et_verify_code, 6);
        sViewsWithIds.put(R.id.btn_get_code, 7);
        sViewsWithIds.put(R.id.tv_voice_code, 8);
        sViewsWithIds.put(R.id.cb_agreement, 9);
        sViewsWithIds.put(R.id.btn_pay, 10);
    }
    // views

    public ActivityVaccinePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the view model, the toolbar binding and the view model's
        // mobileField. The root in slot 0 becomes layoutRoot, so this class needs no separate root
        // field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // layoutRoot is the root view, and the tag it had for mapping is cleared now that it is
        // held in a field.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is inside the executeBindings mask 0xd, so after an invalidate the
                // phone input is rewritten even though the view model did not change.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setViewModel. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel ViewModel) {
        // Re-registers local field 0 on the new view model, so that change events it reports
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is inside mask 0xd, so the next pass reads mobileField from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 11 changed, then schedules the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the view model, 1 the toolbar and 2 mobileField. Any other id is ignored.
                return onChangeViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                // Local field 2 is registered in executeBindings, where mobileField is read, and
                // not in setViewModel.
                return onChangeViewModelMobileField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.nordaria.guohuibao.databinding.ToolbarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (0x4). For example, dirtyFlags 0x4 & 0xd = 0x4, which is nonzero, so the next
     * pass copies the new text into etMobile.
     */
    private boolean onChangeViewModelMobileField(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives mid-pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;
        java.lang.String viewModelMobileFieldGet = null;

        // 0xd covers bits 0, 2 and 3: a new view model, a change in mobileField, or a full
        // invalidate. A toolbar-only change gives 0x2 & 0xd = 0, so the phone input is left alone
        // and only the toolbar runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, mobileField stays null.
                if (viewModel != null) {
                    // read viewModel.mobileField
                    viewModelMobileField = viewModel.mobileField;
                }
                // Runs even when mobileField is null, which drops the listener from any earlier
                // field, so a replaced field no longer triggers passes here.
                updateRegistration(2, viewModelMobileField);


                // With a null field the text stays null before it reaches setText.
                if (viewModelMobileField != null) {
                    // read viewModel.mobileField.get()
                    viewModelMobileFieldGet = viewModelMobileField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileFieldGet);
        }
        // The toolbar's bindings run on every pass, after the phone text has been set.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): viewModel.mobileField
        flag 3 (0x8L): null
    flag mapping end*/
}

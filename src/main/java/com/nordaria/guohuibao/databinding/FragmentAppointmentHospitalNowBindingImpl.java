/*
 * Keeps an appointment form in step with its view model, covering the hospital name, comment
 * length, amount, date, department name, two visit-type radio labels, two visibility toggles and
 * one shared click listener. setViewModel and each observed field report changes through
 * onFieldChange, which only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads and re-registers each field whose own bit or the view
 * model bit is set, then writes only the affected views and runs the toolbar child binding. The
 * invalidateAll call in the constructor makes the first pass write everything.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppointmentHospitalNowBindingImpl extends FragmentAppointmentHospitalNowBinding  {

    /**
     * Only the root includes another layout, the toolbar, whose binding fills slot 12 of the 17
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids mapped here fill slots 13 to 16 with views found by id; all 17 slots run from 0 to
     * 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rg_group, 13);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rv_choose_family, 14);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.et_appointment_hospital_describe, 15);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.tv_appointment_tel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the hosptName of viewModel.hospital.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows viewModel.commentLength.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows viewModel.registAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private NowClickListener mClickListener;

    /**
     * mapBindings walks the tree once and fills one array entry per slot, using sIncludes and
     * sViewsWithIds.
     */
    public FragmentAppointmentHospitalNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentHospitalNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots (0 to 9) used by updateRegistration and
        // onFieldChange. The view arguments are positional: for example, firstLabel comes from
        // slot 5 and telephoneText from slot 4, so reordering them would hand the parent the wrong
        // views.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.nordaria.guohuibao.widget.ListViewForScrollView) bindings[14]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views; views found by id in slots 13
        // to 16 have none to clear.
        this.submitButton.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.firstLabel.setTag(null);
        this.telephoneText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone suffices, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while this binding or the toolbar child has unprocessed flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false without touching the binding.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel ViewModel) {
        // The view model uses slot 1, not 0, because slot 0 belongs to commentLength, matching the
        // case order in onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every field mask in executeBindings (0x403, 0x406 and so on), so a new
            // view model makes every field be re-read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle-aware observation in line with this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets one dirty bit
        // and returns true only for fieldId 0, the whole-value change notice an ObservableField
        // sends when set.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToggleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTypeChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo>) object, fieldId);
            case 6 :
                return onHospitalChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.HospitalListInfo.RegistedHosptListBean>) object, fieldId);
            case 7 :
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 9 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ToggleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ThirdTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo> TypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onHospitalChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.HospitalListInfo.RegistedHosptListBean> HospitalField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthTextChanged(androidx.databinding.ObservableField<java.lang.String> FourthTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in no mask tested in executeBindings, so a toolbar change only takes
     * effect through executeBindingsOn at the end.
     */
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds loadingVisible; its bit 0x200 feeds the 0x602 mask that drives iconImage's
     * visibility.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TextFieldGet = null;
        java.lang.String FourthTextFieldGet = null;
        com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.HospitalListInfo.RegistedHosptListBean> HospitalField = null;
        com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalNowBindingImpl.NowClickListener viewModelClickListener = null;
        java.lang.String ThirdTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ThirdTextField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ToggleField = null;
        java.lang.Boolean ToggleFieldGet = null;
        boolean ToggleFieldGet1 = false;
        int secondContainerVisibility = 0;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo> TypeField = null;
        com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo typeValue = null;
        java.util.List<com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo.OptionItemsBean> typeValueOptionItems = null;
        com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo.OptionItemsBean typeFirstItem = null;
        com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo.OptionItemsBean typeSecondItem = null;
        java.lang.String typeFirstItemValue = null;
        java.lang.String typeSecondItemValue = null;
        com.nordaria.guohuibao.model.HospitalListInfo.RegistedHosptListBean hospitalValue = null;
        java.lang.String hospitalValueHosptName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ToolbarVisibleField = null;
        java.lang.Boolean ToolbarVisibleFieldGet = null;
        boolean ToolbarVisibleFieldGet1 = false;
        int iconImageVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> FourthTextField = null;
        java.lang.String SecondTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> SecondTextField = null;
        androidx.databinding.ObservableField<java.lang.String> TextField = null;

        // 0x6ff covers every field bit, the view model bit and invalidate-all, leaving out only
        // the toolbar bit 0x100. Each inner mask is one field bit plus 0x2 and 0x400. Example: a
        // change of appointmentDate alone gives 0x10, so only the 0x412 block runs and only
        // firstLabel is rewritten.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentLength
                        TextField = viewModel.commentLength;
                    }
                    // Registering the current field, even a null one, replaces the old
                    // registration in slot 0, so a swapped-in field object is watched and the old
                    // one no longer is.
                    updateRegistration(0, TextField);


                    if (TextField != null) {
                        // read viewModel.commentLength.get()
                        TextFieldGet = TextField.get();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDepartmentName
                        SecondTextField = viewModel.selectedDepartmentName;
                    }
                    updateRegistration(2, SecondTextField);


                    if (SecondTextField != null) {
                        // read viewModel.selectedDepartmentName.get()
                        SecondTextFieldGet = SecondTextField.get();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoaded
                        ToggleField = viewModel.dataLoaded;
                    }
                    updateRegistration(3, ToggleField);


                    // Example: dataLoaded true hides secondContainer with GONE. False, a null
                    // value or a missing field all become false after safeUnbox and show it.
                    if (ToggleField != null) {
                        // read viewModel.dataLoaded.get()
                        ToggleFieldGet = ToggleField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoaded.get())
                    ToggleFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(ToggleFieldGet);
                if((dirtyFlags & 0x40aL) != 0) {
                    if(ToggleFieldGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoaded.get()) ? View.GONE : View.VISIBLE
                    secondContainerVisibility = ((ToggleFieldGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointmentDate
                        ThirdTextField = viewModel.appointmentDate;
                    }
                    updateRegistration(4, ThirdTextField);


                    if (ThirdTextField != null) {
                        // read viewModel.appointmentDate.get()
                        ThirdTextFieldGet = ThirdTextField.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitTypeInfo
                        TypeField = viewModel.visitTypeInfo;
                    }
                    updateRegistration(5, TypeField);


                    if (TypeField != null) {
                        // read viewModel.visitTypeInfo.get()
                        typeValue = TypeField.get();
                    }


                    // With a null visitTypeInfo value or a null option list, both radio labels end
                    // up set to null text.
                    if (typeValue != null) {
                        // read viewModel.visitTypeInfo.get().optionItems
                        typeValueOptionItems = typeValue.getOptionItems();
                    }


                    // getFromList gives null for an index past the end, so a list with 0 or 1
                    // items leaves the missing item null. Item 1 is read before item 0.
                    if (typeValueOptionItems != null) {
                        // read viewModel.visitTypeInfo.get().optionItems.get(1)
                        typeSecondItem = getFromList(typeValueOptionItems, 1);
                        // read viewModel.visitTypeInfo.get().optionItems.get(0)
                        typeFirstItem = getFromList(typeValueOptionItems, 0);
                    }


                    if (typeSecondItem != null) {
                        // read viewModel.visitTypeInfo.get().optionItems.get(1).optionDisplayValue
                        typeSecondItemValue = typeSecondItem.getOptionDisplayValue();
                    }
                    if (typeFirstItem != null) {
                        // read viewModel.visitTypeInfo.get().optionItems.get(0).optionDisplayValue
                        typeFirstItemValue = typeFirstItem.getOptionDisplayValue();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospital
                        HospitalField = viewModel.hospital;
                    }
                    updateRegistration(6, HospitalField);


                    // A null hospital value or a null hosptName both clear the text of
                    // mboundView1.
                    if (HospitalField != null) {
                        // read viewModel.hospital.get()
                        hospitalValue = HospitalField.get();
                    }


                    if (hospitalValue != null) {
                        // read viewModel.hospital.get().hosptName
                        hospitalValueHosptName = hospitalValue.getHosptName();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registAmount
                        FourthTextField = viewModel.registAmount;
                    }
                    updateRegistration(7, FourthTextField);


                    if (FourthTextField != null) {
                        // read viewModel.registAmount.get()
                        FourthTextFieldGet = FourthTextField.get();
                    }
            }
            // With no view model the listener stays null, so the four views below are left without
            // click handling.
            if ((dirtyFlags & 0x402L) != 0 && viewModel != null) {
                    // read viewModel::onClick

                    viewModelClickListener = ((mClickListener == null) ? (mClickListener = new NowClickListener()) : mClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        ToolbarVisibleField = viewModel.loadingVisible;
                    }
                    // loadingVisible is registered in slot 9, matching the onVisibleChanged case
                    // in onFieldChange.
                    updateRegistration(9, ToolbarVisibleField);


                    // Example: loadingVisible true hides iconImage with GONE; false, a null value
                    // or a missing field show it.
                    if (ToolbarVisibleField != null) {
                        // read viewModel.loadingVisible.get()
                        ToolbarVisibleFieldGet = ToolbarVisibleField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisible.get())
                    ToolbarVisibleFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(ToolbarVisibleFieldGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(ToolbarVisibleFieldGet1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisible.get()) ? View.GONE : View.VISIBLE
                    iconImageVisibility = ((ToolbarVisibleFieldGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x402L) != 0) {

            // One listener serves the submit button, firstContainer, firstLabel and telephoneText,
            // so a tap on any of them reaches the same view model method.
            this.submitButton.setOnClickListener(viewModelClickListener);
            this.firstContainer.setOnClickListener(viewModelClickListener);
            this.firstLabel.setOnClickListener(viewModelClickListener);
            this.telephoneText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hospitalValueHosptName);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, TextFieldGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, FourthTextFieldGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Both labels are written together because they come from the same option list: item 0
            // goes to firstRadio and item 1 to secondRadio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRadio, typeFirstItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRadio, typeSecondItemValue);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.secondContainer.setVisibility(secondContainerVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // firstLabel carries the appointmentDate text and telephoneText carries
            // selectedDepartmentName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, ThirdTextFieldGet);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneText, SecondTextFieldGet);
        }
        // The toolbar child runs on every pass, after this binding's own views have been written.
        executeBindingsOn(toolbarBinding);
    }

    // Listener Stub Implementations
    public static class NowClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel value;
        /**
         * Returns null for a null view model, so callers install no listener and onClick is never
         * reached with a null value.
         */
        public NowClickListener setValue(com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every click is passed to onClick5 together with the tapped view.
            this.value.onClick5(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentLength
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.selectedDepartmentName
        flag 3 (0x8L): viewModel.dataLoaded
        flag 4 (0x10L): viewModel.appointmentDate
        flag 5 (0x20L): viewModel.visitTypeInfo
        flag 6 (0x40L): viewModel.hospital
        flag 7 (0x80L): viewModel.registAmount
        flag 8 (0x100L): toolbarBinding
        flag 9 (0x200L): viewModel.loadingVisible
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.loadingVisible is false
        flag 12 (0x1000L): viewModel.loadingVisible is true
        flag 13 (0x2000L): viewModel.dataLoaded is false
        flag 14 (0x4000L): viewModel.dataLoaded is true
    flag mapping end*/
}

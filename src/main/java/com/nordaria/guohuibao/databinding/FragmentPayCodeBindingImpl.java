/*
 * Binds a PayCodeFragmentViewModel to the pay-code screen: five text views show its title, status,
 * subtitle, hint and note fields, and contentLayout is hidden while its loading flag is true.
 * onFieldChange maps each observed object's local field id to one bit of mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits and refreshes only
 * the views whose mask matches. The toolbar and no-data layouts are included bindings, and this
 * class forwards invalidation, lifecycle owner and execution to them.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentPayCodeBindingImpl extends FragmentPayCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are thirteen slots in all: the root at index 0 includes the toolbar layout at slot
        // 8, and the FrameLayout at index 1 includes the no-data layout at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{9}, new int[]{R.layout.layout_no_data});
        // Views found by id go to slots 10 to 12, which the constructor passes up as barcodeImage,
        // codeLayout and qrCodeImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_barcode, 10);
        sViewsWithIds.put(R.id.ll_paycode_code, 11);
        sViewsWithIds.put(R.id.iv_qrcode, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public FragmentPayCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 13-entry array indexed by
        // the slots declared in the static block, and the private constructor casts each entry to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPayCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching ids 0 to 8 in onFieldChange; slot 7 is the RelativeLayout
        // whose visibility follows the loading flag.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (com.nordaria.guohuibao.databinding.LayoutNoDataBinding) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[8]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup once it has been located; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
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
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet it is part of every mask in executeBindings, so the
                // next pass refreshes all six bound views; e.g. 0x200 & 0x203 is nonzero, so the
                // title is rebound.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so a full refresh must invalidate them
        // separately.
        toolbar.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in either included layout also counts as pending for this screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is not handled and is reported back as false.
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.pay.PayCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.pay.PayCodeFragmentViewModel ViewModel) {
        // Observes the view model itself under local field 0, so a whole-object change
        // notification lands in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new view model refreshes all five texts
            // and the layout visibility; with null, every text becomes null and contentLayout
            // becomes VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property, id 11, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the view model from setViewModel,
        // and 1 to 3 and 6 to 8 are the fields registered in executeBindings; 4 and 5 carry the
        // included bindings. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.pay.PayCodeFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutNoData((com.nordaria.guohuibao.databinding.LayoutNoDataBinding) object, fieldId);
            case 5 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModel(com.nordaria.guohuibao.pay.PayCodeFragmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the screen dirty; a notification about a single property returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Bit 0x2 appears only in the 0x203 mask, so a title change rebinds just mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> LoadingFlag, int fieldId) {
        // Bit 0x4 appears only in mask 0x205, so a loading change touches only contentLayout's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        // Bit 0x8 appears only in mask 0x209, so only mboundView5 is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.nordaria.guohuibao.databinding.LayoutNoDataBinding LayoutNoData, int fieldId) {
        // Bit 0x10 lies outside every view-model mask, including 0x3cf, so a no-data layout change
        // only leads to executeBindingsOn(layoutNoData); the toolbar's 0x20 below behaves the same
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        // Bit 0x40 matches only mask 0x241, which rebinds mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteField(androidx.databinding.ObservableField<java.lang.String> NoteField, int fieldId) {
        // Bit 0x80 matches only mask 0x281, which rebinds mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        // Bit 0x100 matches only mask 0x301, which rebinds mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loadingFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox4 = false;
        int viewModelLoadingFlagViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> noteField = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String subtitleFieldGet = null;
        java.lang.String hintFieldGet = null;
        java.lang.String statusFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> subtitleField = null;
        androidx.databinding.ObservableField<java.lang.String> statusField = null;
        com.nordaria.guohuibao.pay.PayCodeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> hintField = null;
        java.lang.String noteFieldGet = null;

        // 0x3cf covers the view model, its six observed fields and the invalidate bit, but leaves
        // out the two included bindings; e.g. a toolbar-only change gives 0x20 & 0x3cf = 0 and
        // skips every read below.
        if ((dirtyFlags & 0x3cfL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        titleField = viewModel.titleField;
                    }
                    // Re-registers local field 1 against the current titleField, so swapping view
                    // models moves the observer to the new field; a null field ends observation.
                    updateRegistration(1, titleField);


                    if (titleField != null) {
                        // read viewModel.titleField.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        loadingFlag = viewModel.loadingFlag;
                    }
                    updateRegistration(2, loadingFlag);


                    // safeUnbox turns a null Boolean into false, so a missing flag or missing
                    // value counts as not loading and leaves contentLayout VISIBLE; true hides it
                    // with GONE.
                    if (loadingFlag != null) {
                        // read viewModel.loadingFlag.get()
                        androidxDatabindingViewDataBindingSafeUnbox4 = ViewDataBinding.safeUnbox(loadingFlag.get());
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnbox4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidxDatabindingViewDataBindingSafeUnbox(viewModel.loadingFlag.get()) ? View.GONE : View.VISIBLE
                    viewModelLoadingFlagViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnbox4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintField
                        hintField = viewModel.hintField;
                    }
                    updateRegistration(3, hintField);


                    if (hintField != null) {
                        // read viewModel.hintField.get()
                        hintFieldGet = hintField.get();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusField
                        statusField = viewModel.statusField;
                    }
                    // The value of statusField is stored in subtitleFieldGet and later shown in
                    // mboundView3.
                    updateRegistration(6, statusField);


                    if (statusField != null) {
                        // read viewModel.statusField.get()
                        subtitleFieldGet = statusField.get();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteField
                        noteField = viewModel.noteField;
                    }
                    updateRegistration(7, noteField);


                    if (noteField != null) {
                        // read viewModel.noteField.get()
                        noteFieldGet = noteField.get();
                    }
            }
            // The value of subtitleField is stored in statusFieldGet and later shown in
            // mboundView4.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField
                        subtitleField = viewModel.subtitleField;
                    }
                    updateRegistration(8, subtitleField);


                    if (subtitleField != null) {
                        // read viewModel.subtitleField.get()
                        statusFieldGet = subtitleField.get();
                    }
            }
        }
        // Each view uses the same mask as its read block, so a value left null by a skipped read
        // is never written. For example, after onChangeNoteField the flags are 0x80, only 0x281
        // matches, and only mboundView6 is set.
        if ((dirtyFlags & 0x203L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleFieldGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleFieldGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusFieldGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hintFieldGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, noteFieldGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.contentLayout.setVisibility(viewModelLoadingFlagViewGoneViewVisible);
        }
        // Runs pending work of the included layouts in this same pass, whatever this binding's own
        // bits were.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleField
        flag 2 (0x4L): viewModel.loadingFlag
        flag 3 (0x8L): viewModel.hintField
        flag 4 (0x10L): layoutNoData
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel.statusField
        flag 7 (0x80L): viewModel.noteField
        flag 8 (0x100L): viewModel.subtitleField
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

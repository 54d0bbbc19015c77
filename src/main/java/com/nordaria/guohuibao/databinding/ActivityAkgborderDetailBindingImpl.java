/*
 * Binding pass for the order detail layout. Each presenter field is an observable registered under
 * its own local field id, so a change sets only that field's dirty bit. setViewModel sets 0x20 and
 * invalidateAll sets 0x40, and both cause every field to be re-read. executeBindings snapshots and
 * clears the flags, recomputes only the groups whose mask matches, writes the affected views and
 * then runs the toolbar's own pass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.akgb.OrderDetailPresenter;
import com.nordaria.guohuibao.model.AKGBOrderInfo;

/**
 * Binds the order rows to the presenter's order, status and gift fields and the pay button to its
 * enabled field and onPayClick. Dirty flags: 0x1 orderField, 0x2 statusField, 0x4 giftField,
 * 0x8 payEnabledField, 0x10 toolbar, 0x20 viewModel, 0x40 a full invalidate.
 */
public class ActivityAkgborderDetailBindingImpl extends ActivityAkgborderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the toolbar include, 2 to 8 the bound texts and 9 the pay
        // button.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // No views are looked up by id alone; every captured view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Fields are numbered by their slot; slot 1 is the toolbar, so there is no mboundView1.
     */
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
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    private PayClickListener mViewModelOnPayClick;

    public ActivityAkgborderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots by tag, matching the indexes that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAkgborderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 to 3 are the presenter's observable fields, 4 the toolbar.
        super(bindingComponent, root, 5
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that let mapBindings find each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x40, which every group mask in executeBindings includes, so
                // the next pass recomputes all views.
                mDirtyFlags = 0x40L;
        }
        // The toolbar's flags are separate; invalidating it here makes the toolbar rebind in the
        // same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setViewModel((OrderDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailPresenter ViewModel) {
        // Stores the presenter and sets 0x20, which every group mask also includes, so a new
        // presenter refreshes all rows, the button state and the click listener. For example,
        // setting null empties all seven texts, disables the button and removes its listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells anything observing this binding as an Observable that the
        // variable changed; requestRebind then schedules the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the ones executeBindings registers with updateRegistration; id 4 is the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderField((ObservableField<AKGBOrderInfo.RowsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayEnabledField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderField(ObservableField<AKGBOrderInfo.RowsBean> ViewModelOrderField, int fieldId) {
        // Only fieldId 0, which an observable field sends when its whole value is set, sets the
        // bit; other ids return false and schedule nothing. The three handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(ObservableField<java.lang.String> ViewModelStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftField(ObservableField<java.lang.String> ViewModelGiftField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayEnabledField(ObservableField<java.lang.Boolean> ViewModelPayEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar's bit 0x10 is in no group mask, so a toolbar change recomputes nothing here and
     * only triggers the toolbar's own pass at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field that changes mid-pass sets a new bit, which
        // the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass works from the same presenter.
        OrderDetailPresenter viewModel = mViewModel;
        // Each local starts as null or false. When the presenter or a field is null, its group
        // leaves the local there, and the matching views are emptied or disabled.
        ObservableField<AKGBOrderInfo.RowsBean> viewModelOrderField = null;
        AKGBOrderInfo.RowsBean viewModelOrderFieldGet = null;
        java.lang.String viewModelOrderFieldOrderCode = null;
        java.lang.String viewModelOrderFieldOrderTime = null;
        java.lang.String viewModelOrderFieldOrderConsigneeName = null;
        java.lang.String viewModelOrderFieldOrderConsigneeMobile = null;
        java.lang.String viewModelOrderFieldOrderConsigneeAddress = null;
        ObservableField<java.lang.String> viewModelStatusField = null;
        java.lang.String viewModelStatusFieldGet = null;
        ObservableField<java.lang.String> viewModelGiftField = null;
        java.lang.String viewModelGiftFieldGet = null;
        ObservableField<java.lang.Boolean> viewModelPayEnabledField = null;
        java.lang.Boolean viewModelPayEnabledFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPayEnabledFieldGet = false;
        PayClickListener viewModelOnPayClickAndroidViewViewOnClickListener = null;

        // 0x6f is every bit except the toolbar's 0x10, so a pass triggered only by the toolbar
        // skips all reads here.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is orderField 0x1 plus viewModel 0x20 and full invalidate 0x40; for example,
            // flags 0x1 after an order change match, while flags 0x2 for the status do not.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderField
                        viewModelOrderField = viewModel.getOrderField();
                    }
                    // Runs even when the field is null: it stops listening to the old field and,
                    // if the new one is non-null, listens to it under local id 0.
                    updateRegistration(0, viewModelOrderField);


                    if (viewModelOrderField != null) {
                        // read viewModel.orderField.get()
                        viewModelOrderFieldGet = viewModelOrderField.get();
                    }


                    // A null order leaves all five strings null, so those rows are emptied rather
                    // than kept.
                    if (viewModelOrderFieldGet != null) {
                        // read viewModel.orderField.get().orderCode
                        viewModelOrderFieldOrderCode = viewModelOrderFieldGet.getOrderCode();
                        // read viewModel.orderField.get().orderTime
                        viewModelOrderFieldOrderTime = viewModelOrderFieldGet.getOrderTime();
                        // read viewModel.orderField.get().orderConsigneeName
                        viewModelOrderFieldOrderConsigneeName = viewModelOrderFieldGet.getOrderConsigneeName();
                        // read viewModel.orderField.get().orderConsigneeMobile
                        viewModelOrderFieldOrderConsigneeMobile = viewModelOrderFieldGet.getOrderConsigneeMobile();
                        // read viewModel.orderField.get().orderConsigneeAddress
                        viewModelOrderFieldOrderConsigneeAddress = viewModelOrderFieldGet.getOrderConsigneeAddress();
                    }
            }
            // Same pattern for each field: 0x62 for status, 0x64 for gift and 0x68 for the pay
            // flag, each combined with the viewModel and full-invalidate bits and registered under
            // its own local id 1 to 3.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusField
                        viewModelStatusField = viewModel.getStatusField();
                    }
                    updateRegistration(1, viewModelStatusField);


                    // A null status field gives null text, which empties the status row.
                    if (viewModelStatusField != null) {
                        // read viewModel.statusField.get()
                        viewModelStatusFieldGet = viewModelStatusField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftField
                        viewModelGiftField = viewModel.getGiftField();
                    }
                    updateRegistration(2, viewModelGiftField);


                    if (viewModelGiftField != null) {
                        // read viewModel.giftField.get()
                        viewModelGiftFieldGet = viewModelGiftField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payEnabledField
                        viewModelPayEnabledField = viewModel.getPayEnabledField();
                    }
                    updateRegistration(3, viewModelPayEnabledField);


                    // A null field leaves the Boolean null, and safeUnbox below turns that into
                    // false, so the button ends up disabled instead of throwing on unboxing.
                    if (viewModelPayEnabledField != null) {
                        // read viewModel.payEnabledField.get()
                        viewModelPayEnabledFieldGet = viewModelPayEnabledField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payEnabledField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayEnabledFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayEnabledFieldGet);
            }
            // 0x60 is only the viewModel and full-invalidate bits, because the listener depends on
            // the presenter itself and not on any field.
            if ((dirtyFlags & 0x60L) != 0) {

                    // One PayClickListener is created lazily and reused, with setValue swapping in
                    // the presenter.
                    if (viewModel != null) {
                        // read viewModel::onPayClick
                        viewModelOnPayClickAndroidViewViewOnClickListener = (((mViewModelOnPayClick == null) ? (mViewModelOnPayClick = new PayClickListener()) : mViewModelOnPayClick).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The five rows come from one order object, so they are written together;
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderFieldOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderFieldOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderFieldOrderConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderFieldOrderConsigneeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderFieldOrderConsigneeAddress);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGiftFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The enabled state and the listener are set separately: a pay-flag change (0x8)
            // touches only setEnabled, while a new presenter touches both.
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPayEnabledFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView9.setOnClickListener(viewModelOnPayClickAndroidViewViewOnClickListener);
        }
        // Runs last on every pass, so the toolbar's own pending bindings execute even when no bit
        // here was set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class PayClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter to call; one instance is kept so the button's listener object stays
         * the same across passes.
         */
        private OrderDetailPresenter value;
        public PayClickListener setValue(OrderDetailPresenter value) {
            this.value = value;
            // Returning null for a null presenter means the button gets setOnClickListener(null)
            // and stops reacting to clicks.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderField
        flag 1 (0x2L): viewModel.statusField
        flag 2 (0x4L): viewModel.giftField
        flag 3 (0x8L): viewModel.payEnabledField
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds the record list screen to MyRecordViewModel. The view model's typeLabel and timeLabel
 * observable fields feed titleText and subtitleText, and the view model itself handles clicks on
 * the left and right tabs. mDirtyFlags uses one bit per observed slot: 0x1 view model, 0x2
 * no-permission binding, 0x4 title field, 0x8 subtitle field and 0x10 toolbar, plus 0x20 for a
 * full refresh. executeBindings rewrites only the views whose masks match, then runs both included
 * bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;

/**
 * Adds the private root layout and one reusable click listener to the abstract record binding.
 */
public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    /**
     * Two includes in an 11-slot array. Under the root (group 0) the toolbar becomes slot 6; under
     * the record content frame (group 1, slot 1) the no-permission layout becomes slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] {R.layout.layout_no_permission});
        // Views with an id but no expression get slots 8 to 10 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.srl_record, 9);
        sViewsWithIds.put(R.id.rv_record, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private RecordClickListener clickListener;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array that the private constructor unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 view model, 1 no-permission binding, 2 title field, 3 subtitle
        // field, 4 toolbar. onFieldChange uses the same numbering. The argument order must match
        // the superclass constructor.
        super(bindingComponent, root, 5
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find views; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.recordContent.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are written before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of the view model
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.record.MyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.record.MyRecordViewModel ViewModel) {
        // Moves the slot 0 observer onto the new view model, dropping the old one; bit 0x1 then
        // forces the labels and listener to be re-read.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.insure.record.MyRecordViewModel) object, fieldId);
            case 1 :
                return onNoPermissionChanged((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.insure.record.MyRecordViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks a slot dirty here and in the handlers
        // below; single-property notices return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoPermissionChanged(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding NoPermission, int fieldId) {
        // No mask in executeBindings tests 0x2; the included layout refreshes itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // 0x4 matches masks 0x2d and 0x25 only, so a new type label rewrites just the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Like 0x2, bit 0x10 is tested by no mask here.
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
        // Copies and clears the flags under the lock, so changes made during binding schedule
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        com.nordaria.guohuibao.insure.record.MyRecordViewModel viewModel = this.viewModel;
        com.nordaria.guohuibao.databinding.ActivityRecordBindingImpl.RecordClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x2d is 0x1 | 0x4 | 0x8 | 0x20. The included bindings' bits 0x2 and 0x10 are left out,
        // because their views are rebound by executeBindingsOn.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x25 is 0x1 | 0x4 | 0x20. Example: timeLabel.set(...) gives flags 0x8; 0x8 & 0x25 =
            // 0 skips the title, while 0x8 & 0x29 = 0x8 re-reads the subtitle.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeLabel
                        title = viewModel.typeLabel;
                    }
                    // Points slot 2 at the view model's typeLabel field, or stops observing when
                    // the view model is null.
                    updateRegistration(2, title);


                    if (title != null) {
                        // read viewModel.typeLabel.get()
                        titleGet = title.get();
                    }
            }
            // 0x29 is 0x1 | 0x8 | 0x20; the same steps for timeLabel in slot 3.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLabel
                        subtitle = viewModel.timeLabel;
                    }
                    updateRegistration(3, subtitle);


                    if (subtitle != null) {
                        // read viewModel.timeLabel.get()
                        subtitleGet = subtitle.get();
                    }
            }

                // 0x21 is 0x1 | 0x20, so the listener changes only with the view model or on a
                // full refresh. A null view model leaves it null and removes the tab click
                // handlers.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        if (clickListener == null) {
                            clickListener = new com.nordaria.guohuibao.databinding.ActivityRecordBindingImpl.RecordClickListener();
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                    }
                }
        }
        // A null view model, field or value gives a null string, which clears the text.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both tabs share one listener; the view model's onClick receives the clicked view.
            this.leftTab.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rightTab.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Included bindings run their own pending work after this binding's.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // Listener Stub Implementations
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.record.MyRecordViewModel value;
        /**
         * Returns this only for a non-null view model, so no tab is given a listener whose value
         * is null.
         */
        public RecordClickListener setValue(com.nordaria.guohuibao.insure.record.MyRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

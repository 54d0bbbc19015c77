/*
 * Keeps the clause-check views in step with CheckClauseFragmentViewModel by observing the model
 * and its clauseField, showContent and showError fields. From them it fills three texts, two
 * visibilities and one click listener. A change from setViewModel, invalidateAll or an observed
 * field only sets bits in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks match. Observed objects are tracked by local
 * field id, and the two included bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel;

public class FragmentCheckApplyClauseBindingImpl extends FragmentCheckApplyClauseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots. Slot 0, the root RelativeLayout, includes the toolbar layout with
        // its binding in slot 8. Slot 1, the FrameLayout, includes layout_no_permission with its
        // binding in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_permission"}, new int[]{9}, new int[]{R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by resource id instead of by binding tag: tv_no_data_reason lands in slot
        // 10, which becomes noDataReasonText.
        sViewsWithIds.put(R.id.tv_no_data_reason, 10);
    }

    /**
     * Slot 1 view, the one that hosts the included no-permission layout.
     */
    private final android.widget.FrameLayout containerFrame;
    private @NonNull
    final RelativeLayout rootLayout;

    private ApplyClauseClickListener applyClauseClickListenerImpl;
    // goes from dirty to clean at the beginning of executeBindings
    private long dirtyFlags = -1L;

    public FragmentCheckApplyClauseBindingImpl(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        // mapBindings walks the inflated tree and fills an 11-element array using the include and
        // id tables above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private FragmentCheckApplyClauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields matches the ids 0 to 5 dispatched in onFieldChange. Each slot is cast
        // to the type the base constructor expects, for example slot 5 to submitButton, slot 7 to
        // hintIcon and slot 2 to fileText1View.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[7], (LayoutNoPermissionBinding) bindings[9]
                , (android.widget.RelativeLayout) bindings[6], (ToolbarBinding) bindings[8], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10]
        );
        // Views found through their binding tags have those tags reset to null after lookup. The
        // root instead receives this binding's own tag through setRootTag.
        this.submitButton.setTag(null);
        this.hintIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.fileText1View.setTag(null);
        this.fileText3View.setTag(null);
        this.fileText2View.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation so that the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the catch-all bit, and every mask tested in executeBindings (0x4f, 0x43,
            // 0x45, 0x49, 0x41) contains it, so the next pass recomputes everything. Plain
            // assignment also replaces the initial -1 value of dirtyFlags.
            dirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or if either included binding
            // still reports pending work.
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, as the view model. Any other id makes the method return
        // false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel viewModel) {
        // Registering under local field 0 moves observation from the previous model to this one,
        // so later changes on it reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 appears in the 0x43, 0x45, 0x49 and 0x41 masks, so a new model refreshes the
            // texts, both visibilities and the listener.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its local field id: 0 is the view model, 1
        // clauseField, 2 showContent, 3 showError, and 4 and 5 the included bindings. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel) object, fieldId);
            case 1:
                return onFileInfoChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.FastRecordClauseInfo>) object, fieldId);
            case 2:
                return onHintVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onContentVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onNoPermissionChanged((LayoutNoPermissionBinding) object, fieldId);
            case 5:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets bit 0x1 and returns true to
        // report that a rebind is needed. Any other property id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFileInfoChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.FastRecordClauseInfo> ViewModelFileInfo, int fieldId) {
        // A new clause value sets 0x2, which only the 0x43 mask tests, so only the three texts are
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        // Local field 2 is viewModel.showContent, as registered in executeBindings. Its bit 0x4
        // matches only the 0x45 mask, which sets contentLayout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowError, int fieldId) {
        // Local field 3 is viewModel.showError. Its bit 0x8 matches only the 0x49 mask, which sets
        // hintIcon visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoPermissionChanged(LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x10 and 0x20 appear in no mask tested by executeBindings. They only keep
                // hasPendingBindings true until the next pass clears them.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        int viewModelShowContentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFileInfoFileText1 = null;
        java.lang.String viewModelFileInfoFileText2 = null;
        java.lang.String viewModelFileInfoFileText3 = null;
        ApplyClauseClickListener viewModelOnUploadClick = null;
        com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel viewModel = this.viewModel;

        // 0x4f covers bits 0x1, 0x2, 0x4, 0x8 and 0x40, which are the inputs to every computed
        // value. A pass triggered only by bits 0x10 or 0x20 skips straight to the child bindings.
        if ((dirtyFlags & 0x4fL) != 0) {
            // Runs when the model, its clauseField or everything changed. For example, flags of
            // 0x2 pass this test because 0x2 & 0x43 = 0x2.
            if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableField<com.nordaria.guohuibao.model.FastRecordClauseInfo> viewModelClauseField = null;
                com.nordaria.guohuibao.model.FastRecordClauseInfo viewModelClauseInfo = null;

                if (viewModel != null) {
                    viewModelClauseField = viewModel.clauseField;
                }
                // Re-registers local field 1 on the current clauseField each time, so a replaced
                // model or field moves observation. A null field drops it.
                updateRegistration(1, viewModelClauseField);

                if (viewModelClauseField != null) {
                    viewModelClauseInfo = viewModelClauseField.get();
                }

                // If the model, the field or the clause info is null, the three strings stay null
                // and are bound as null.
                if (viewModelClauseInfo != null) {
                    viewModelFileInfoFileText2 = viewModelClauseInfo.getFileText2();
                    viewModelFileInfoFileText1 = viewModelClauseInfo.getFileText1();
                    viewModelFileInfoFileText3 = viewModelClauseInfo.getFileText3();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowContent = null;

                if (viewModel != null) {
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(2, viewModelShowContent);

                // safeUnbox turns a null field or a null value into false, so a missing
                // showContent hides contentLayout.
                boolean viewModelShowContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowContent != null ? viewModelShowContent.get() : null);

                if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModelShowContentBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // showContent true shows contentLayout, while false or null hides it.
                viewModelShowContentViewVISIBLEViewGONE = viewModelShowContentBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowError = null;

                if (viewModel != null) {
                    viewModelShowError = viewModel.showError;
                }
                updateRegistration(3, viewModelShowError);

                // A null showError field or value likewise unboxes to false.
                boolean viewModelShowErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowError != null ? viewModelShowError.get() : null);

                if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModelShowErrorBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // showError true shows hintIcon, while false or null hides it.
                viewModelShowErrorViewVISIBLEViewGONE = viewModelShowErrorBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The listener is created only for a non-null model and then reused on later passes.
            // With no model, viewModelOnUploadClick stays null.
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                if (this.applyClauseClickListenerImpl == null) {
                    this.applyClauseClickListenerImpl = new ApplyClauseClickListener();
                }
                // setValue points the shared listener at the current model and returns the
                // listener itself.
                viewModelOnUploadClick = this.applyClauseClickListenerImpl.setValue(viewModel);
            }
        }
        // Each view is written under the same mask that computed its value, so unaffected views
        // are left alone. A null listener clears submitButton's click handler.
        if ((dirtyFlags & 0x41L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnUploadClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.hintIcon.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.contentLayout.setVisibility(viewModelShowContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Each text view shows the matching getter: fileText1View gets getFileText1,
            // fileText3View gets getFileText3 and fileText2View gets getFileText2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileText1View, viewModelFileInfoFileText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileText3View, viewModelFileInfoFileText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileText2View, viewModelFileInfoFileText2);
        }
        // The included bindings run after this binding's own views, on every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // Listener Stub Implementations
    public static class ApplyClauseClickListener implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to. executeBindings replaces it through setValue.
         */
        private CheckClauseFragmentViewModel value;
        public ApplyClauseClickListener setValue(CheckClauseFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onUploadClick.
            this.value.onUploadClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.clauseField
        flag 2 (0x4L): viewModel.showContent
        flag 3 (0x8L): viewModel.showError
        flag 4 (0x10L): noPermissionLayout
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showContent.get() is false
        flag 8 (0x100L): viewModel.showContent.get() is true
        flag 9 (0x200L): viewModel.showError.get() is false
        flag 10 (0x400L): viewModel.showError.get() is true
    flag mapping end*/
}

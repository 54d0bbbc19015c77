/*
 * Binds the appointment screen to its view model through two observable flags. showLoading hides
 * the content area, and showEmpty shows the status image. Each source has its own dirty bit: 0x1
 * for the view model, 0x2 for the no-permission include, 0x4 for showLoading, 0x8 for showEmpty,
 * 0x10 for the toolbar, and 0x20 for a full rebind. executeBindings recomputes only the
 * visibilities whose bits are set, then runs the two included bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to both includes.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.appointment.AppointmentFragmentViewModel;

public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the mapBindings size below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include lives under the root view in slot 0, and its binding fills slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // The no-permission include lives under the view in slot 1, the content frame, and its
        // binding fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {5},
            new int[] {com.nordaria.guohuibao.R.layout.layout_no_permission});
        // Only slots 6–8 come from view ids. Slots 0–3 are found by tags, and slots 4–5 come from
        // the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.rv_appointment, 7);
        sViewsWithIds.put(R.id.tv_no_data_reason, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 is the view model, 1 the no-permission binding, 2 showLoading, 3
        // showEmpty, and 4 the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (LayoutNoPermissionBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.statusImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind and satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        toolbarBinding.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has anything to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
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
        if (11 == variableId) {
            setViewModel((AppointmentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointmentFragmentViewModel viewModel) {
        // Moves the field-0 observer to the new view model. A null value only unregisters the old
        // one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not take the owner from their parent, so it is passed to each of
        // them.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one dirty bit. The local field id must match the id used when that object
        // was registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppointmentFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeNoPermissionLayout((LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AppointmentFragmentViewModel viewModel, int fieldId) {
        // Field id 0 means the whole observable changed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x10 feed hasPendingBindings. None of the visibility masks in executeBindings
     * test them.
     */
    private boolean onChangeNoPermissionLayout(LayoutNoPermissionBinding noPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(ObservableField<Boolean> viewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableField<Boolean> viewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change during binding sets new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        AppointmentFragmentViewModel viewModel = this.viewModel;
        int showEmptyStatusImageVisibility = 0;
        java.lang.Boolean showLoadingGet = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        int showLoadingViewVisibility = 0;
        ObservableField<java.lang.Boolean> viewModelShowLoading = null;
        ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        // 0x2d combines the full-rebind, showEmpty, showLoading and view-model bits. The toolbar
        // and no-permission bits alone skip all view-model reads.
        if ((dirtyFlags & 0x2dL) != 0) {
        
                // 0x25 is full rebind, showLoading or view model, which are the only reasons the
                // loading visibility can change.
                if ((dirtyFlags & 0x25L) != 0) {
        
                        if (viewModel != null) {
                            viewModelShowLoading = viewModel.showLoading;
                        }
                    // Re-registering on every pass follows a replaced ObservableField. A null
                    // field drops the old registration.
                    updateRegistration(2, viewModelShowLoading);
        
                        if (viewModelShowLoading != null) {
                            showLoadingGet = viewModelShowLoading.get();
                        }
                    boolean javaLangBooleanShowLoadingViewModelShowLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet = false;
                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // counts as not loading.
                    javaLangBooleanShowLoadingViewModelShowLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(showLoadingGet);
        
                        if ((dirtyFlags & 0x25L) != 0) {
        
                                if (javaLangBooleanShowLoadingViewModelShowLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet) {
                                    // Records the chosen branch in the local copy only.
                                    // mDirtyFlags is not affected.
                                    dirtyFlags |= 0x80L;
                                }
                                else {
                                    dirtyFlags |= 0x40L;
                                }
                        }
                    // the content is hidden while loading
                    showLoadingViewVisibility = javaLangBooleanShowLoadingViewModelShowLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // 0x29 is full rebind, showEmpty or view model.
                if ((dirtyFlags & 0x29L) != 0) {
        
                        if (viewModel != null) {
                            viewModelShowEmpty = viewModel.showEmpty;
                        }
                    updateRegistration(3, viewModelShowEmpty);
        
                        if (viewModelShowEmpty != null) {
                            viewModelShowEmptyGet = viewModelShowEmpty.get();
                        }
                    boolean javaLangBooleanShowEmptyViewModelShowEmptyGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet = false;
                    javaLangBooleanShowEmptyViewModelShowEmptyGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGet);
        
                        if ((dirtyFlags & 0x29L) != 0) {
        
                                if (javaLangBooleanShowEmptyViewModelShowEmptyGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet) {
                                    dirtyFlags |= 0x200L;
                                }
                                else {
                                    dirtyFlags |= 0x100L;
                                }
                        }
                    // Example: showEmpty true makes the status image VISIBLE; false or null leaves
                    // it GONE.
                    showEmptyStatusImageVisibility = javaLangBooleanShowEmptyViewModelShowEmptyGetAndroidDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Views are touched only when their own mask is dirty, so a lone showLoading change does
        // not reset the status image.
        if ((dirtyFlags & 0x29L) != 0) {
            this.statusImage.setVisibility(showEmptyStatusImageVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.contentLayout.setVisibility(showLoadingViewVisibility);
        }
        // The included bindings run after this binding's own views, each using its own dirty
        // state.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(noPermissionLayout);
    }
}

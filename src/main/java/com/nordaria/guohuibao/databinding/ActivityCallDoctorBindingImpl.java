/*
 * Binds the call-doctor layout to a CallDoctorViewModel and wires the button in slot 2 to the
 * model's onClick. setViewModel observes the model in slot 0, sets bit 0x1 and requests a rebind;
 * executeBindings then builds or reuses one CallDoctorClickListener and attaches it to the button.
 * mDirtyFlags uses 0x1 for the view model, 0x2 for layout_no_permission, 0x4 for toolbar and 0x8
 * for full invalidation. The included toolbar and layout_no_permission are invalidated, checked,
 * given the lifecycle owner and executed together with this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.hotline.CallDoctorViewModel;

public class ActivityCallDoctorBindingImpl extends ActivityCallDoctorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 the frame layout, 2 the button, 3 and 4 the
        // included bindings, 5 and 6 the id-mapped views. The root holds the toolbar include and
        // the frame layout holds layout_no_permission.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_call_doctor, 5);
        sViewsWithIds.put(R.id.ll_contain, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private CallDoctorClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityCallDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCallDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            , (LayoutNoPermissionBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ToolbarBinding) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button has no entry in sViewsWithIds, so it is reached only through this slot and is
        // kept privately for the click binding.
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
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
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the binding id of the viewModel variable
        if (11 == variableId) {
            setViewModel((CallDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallDoctorViewModel ViewModel) {
        // Observes the new model in slot 0 so its changes reach onChangeViewModel, replacing
        // whatever was observed there before.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 11 and schedules a rebind that will pick up bit 0x1.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CallDoctorViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CallDoctorViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallDoctorClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        CallDoctorViewModel viewModel = this.viewModel;
        // Mask 0x9 is the view-model bit 0x1 plus the full-invalidation bit 0x8. After
        // construction mDirtyFlags is 0x8, and 0x8 & 0x9 = 0x8, so the listener is set on the
        // first pass.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model the listener stays null, so the button ends up with no click
                // listener.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new CallDoctorClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passing null removes any earlier listener from the button.
            this.mboundView2.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Included bindings run after this binding's own view is updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    /**
     * Adapter that forwards button clicks to the stored view model.
     */
    public static class CallDoctorClickListener implements View.OnClickListener{
        private CallDoctorViewModel value;
        public CallDoctorClickListener setViewModel(CallDoctorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null; executeBindings attaches this listener only after
            // setViewModel returned this for a non-null model.
            this.value.onClick(arg0); 
        }
    }
}

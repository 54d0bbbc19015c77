/*
 * Links the weather page layout, a web view with a progress bar under a toolbar and a
 * no-permission layer, to WeatherViewModel. No view takes a value from the view model. Instead the
 * code keeps the two included bindings, includeToolbar and layoutNoPermission, in step with this
 * one for invalidation, pending checks, the lifecycle owner and each rebind pass. Local field ids
 * 0 to 2 are the view model and the two includes, and bit 3 is the full-rebind flag.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the frame that holds the page and the no-permission layer,
        // 2 and 3 the two included layouts, 4 and 5 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar is included in the root, slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        // The no-permission layout goes into the frame at slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {com.nordaria.guohuibao.R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view and progress bar are found by id, and the constructor casts slots 4 and 5
        // back to them.
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields. Arguments follow the base constructor's parameter order, so slot 3,
        // the no-permission binding, comes first and slot 2, the toolbar, third.
        super(bindingComponent, root, 3
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag this view had for mapping is cleared now that it is held in a field, and the
        // same is done for the frame below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves only bit 3 set, and any bits from earlier changes are dropped
                // because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own flags, so both are invalidated before the pass is scheduled.
        includeToolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if either include has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 reaches setViewModel. Any other id returns false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.weather.WeatherViewModel ViewModel) {
        // Stores the reference only: no bit is set and no pass is requested, since no view here
        // reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the view model, 1 includeToolbar and 2 layoutNoPermission. Each handler sets its
        // own bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.weather.WeatherViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.weather.WeatherViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change arriving mid-pass leaves
            // a bit for the next pass.
            mDirtyFlags = 0;
        }
        // Every pass runs the toolbar first and then the no-permission layer.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): layoutNoPermission
        flag 3 (0x8L): null
    flag mapping end*/
}

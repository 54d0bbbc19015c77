/*
 * Binds the business-online layout and drives its two included layouts, toolbar and
 * layout_no_permission. The constructor maps a ten-slot bindings array built from sIncludes and
 * sViewsWithIds, passes the resolved views to the parent and calls invalidateAll. mDirtyFlags uses
 * 0x1 for the view model, 0x2 for layout_no_permission, 0x4 for toolbar and 0x8 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both included bindings, keeping the children in step with this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fungo.banner.BannerView;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.online.BusinessOnlineViewModel;

public class ActivityBusinessOnlineBindingImpl extends ActivityBusinessOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 the scroll view root, 1 the inner LinearLayout, 2 the frame layout,
        // 3 and 4 the included bindings, 5 to 9 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds the toolbar include, whose binding lands in slot 3; the frame
        // layout in slot 2 holds layout_no_permission, landing in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_business_online, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.iv_business_img, 7);
        sViewsWithIds.put(R.id.business_title, 8);
        sViewsWithIds.put(R.id.intro, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityBusinessOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (BannerView) bindings[6]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (LayoutNoPermissionBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[0]
            , (ToolbarBinding) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set here; the included bindings are invalidated separately
                // right after.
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
        // A pending change in either included layout also counts as pending for this screen.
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
            setViewModel((BusinessOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessOnlineViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, 1 the no-permission layout and 2 the toolbar, each setting its
        // own dirty bit on field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BusinessOnlineViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessOnlineViewModel ViewModel, int fieldId) {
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
        // Flags are read and reset together under the lock; only the included bindings are then
        // executed, running their own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
}

/*
 * Binds the my-appointment screen by mapping six view slots, including an included toolbar and an
 * included no-permission layout that sits inside a frame layout, and then passing rebind work on
 * to those two includes. Each change source owns one bit of mDirtyFlags: 0x1 for the view model,
 * 0x2 for the no-permission layout, 0x4 for the toolbar and 0x8 for invalidate-all.
 * executeBindings clears the bits and runs the toolbar first, then the no-permission layout. It
 * sets no views of its own and never reads the view model.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityMyAppointmentBindingImpl extends ActivityMyAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 a frame layout, 2 and 3 the two includes, 4 the tab layout
        // and 5 the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The no-permission layout is included inside slot 1, the frame layout, not directly in
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_appointment, 4);
        sViewsWithIds.put(R.id.vp_appointment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMyAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the view model in slot 0, the no-permission layout in 1 and
        // the toolbar in 2, matching the onFieldChange switch.
        super(bindingComponent, root, 3
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after super returned, leaving
        // only 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Both includes are invalidated too, so a full rebind of this screen also rebinds the
        // toolbar and the no-permission content.
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or if either include reports pending work;
        // the includes are checked outside the lock.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, registers nothing and requests no
        // rebind, and executeBindings never reads this field.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here differs from the hospital appointment binding, where 1 is the
        // toolbar and 2 the no-permission layout, so bit values cannot be swapped between the two
        // classes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoPermission(com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding LayoutNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Both includes are executed on every pass, whatever bits were set, with the toolbar
        // first.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutNoPermission
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

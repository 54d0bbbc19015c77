/*
 * Binds the hospital appointment list screen. It maps six view slots, with the toolbar included at
 * the root and the no-permission layout included in a frame layout at slot 1. Each change source
 * owns one bit of mDirtyFlags: 0x1 for the view model, 0x2 for the toolbar, 0x4 for the
 * no-permission layout and 0x8 for invalidate-all. executeBindings clears those bits and runs the
 * toolbar, then the no-permission layout. The view model is held, but no view of this class is
 * bound from it.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityMyHospitalAppointmentBindingImpl extends ActivityMyHospitalAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 a frame layout, 2 the toolbar, 3 the no-permission layout, 4
        // the swipe-refresh layout and 5 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_hospital, 4);
        sViewsWithIds.put(R.id.rv_hospital, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMyHospitalAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyHospitalAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5 feeds
        // recyclerView and slot 4 feeds swipeRefresh. The 3 is the number of observed local
        // fields.
        super(bindingComponent, root, 3
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point, and invalidateAll
        // overwrites that with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any earlier bits for individual sources are
                // dropped in favour of the single invalidate-all bit.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include counts as pending here, so a caller that waits on this
        // binding also waits on the toolbar and the no-permission content.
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
        // Variable id 11 is the only one handled; a value of another type under that id fails the
        // cast with ClassCastException.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.order.MyHospitalAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.order.MyHospitalAppointmentViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request; executeBindings does
        // not read it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 1 is the toolbar and slot 2 the no-permission layout, the reverse of the
        // my-appointment binding; each handler sets the bit given for it in the flag mapping
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.order.MyHospitalAppointmentViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.personal.order.MyHospitalAppointmentViewModel ViewModel, int fieldId) {
        // Only field id 0 marks a change; any other id returns false, meaning nothing was
        // invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Taking and zeroing the bits under the lock lets a change that arrives during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): layoutNoPermission
        flag 3 (0x8L): null
    flag mapping end*/
}

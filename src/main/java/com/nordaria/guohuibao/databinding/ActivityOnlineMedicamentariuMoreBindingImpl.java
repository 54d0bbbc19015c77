/*
 * Implements the binding for this list screen by mapping a three-slot view tree: the root at slot
 * 0, the toolbar include at slot 1 and the RecyclerView at slot 2. The layout binds no values of
 * its own, so its dirty flags only record that a pass is due. Invalidation, the pending check,
 * rebinding and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariuMoreViewModel;

public class ActivityOnlineMedicamentariuMoreBindingImpl extends ActivityOnlineMedicamentariuMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the view model changed, 0x2 the toolbar changed, and 0x4 is a full
     * invalidate. The start value -1 sets every bit until invalidateAll assigns 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root LinearLayout at slot 0 hosts the toolbar include, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ActivityOnlineMedicamentariuMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the toolbar binding and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityOnlineMedicamentariuMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slot 0 to the view model and slot 1 to the toolbar,
        // the ids that onFieldChange switches on.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (ToolbarBinding) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the first bit above the two change bits 0x1 and 0x2.
            mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts. Any other id returns false.
        if (11 == variableId) {
            setViewModel((OnlineMedicamentariuMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineMedicamentariuMoreViewModel ViewModel) {
        // The view model is stored without marking anything dirty.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((OnlineMedicamentariuMoreViewModel) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(OnlineMedicamentariuMoreViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No bit is read, because this layout binds no values itself. Clearing the flags still
            // lets hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }

        // The toolbar is the only binding with work to run in this pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Sets the lifecycle owner on this binding and on the included toolbar.
     *
     * @param lifecycleOwner The LifecycleOwner to which this Binding should be bound.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}

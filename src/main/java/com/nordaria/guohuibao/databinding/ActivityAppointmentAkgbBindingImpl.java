/*
 * Wires the booking layout into its abstract parent. Static tables guide mapBindings, the
 * constructor casts the mapped slots into the parent's fields, and dirty flags held under the
 * object's lock mark pending work. invalidateAll and setLifecycleOwner reach the toolbar too, and
 * a pass runs only the toolbar's bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.akgb.AppointmentAkgbPresenter;

/**
 * The booking layout has no expressions; the presenter drives the web view in code and only
 * the included toolbar binds. Dirty flags: 0x1 the toolbar, 0x2 a full invalidate.
 */
public class ActivityAppointmentAkgbBindingImpl extends ActivityAppointmentAkgbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots: 0 is the root LinearLayout, 1 the included toolbar, 2
        // the progress bar and 3 the web view. setIncludes puts the toolbar layout under slot 0
        // with the tag "toolbar" and places its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_progress, 2);
        sViewsWithIds.put(R.id.wv_drug_store, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAppointmentAkgbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentAkgbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, local field 0, which holds the
        // toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (ProgressBar) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier toolbar bit is dropped, and the toolbar
                // is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own flags, so its pending work counts as pending here even when
        // this binding's flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is taken. Any other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setViewModel((AppointmentAkgbPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointmentAkgbPresenter ViewModel) {
        // No expression reads this variable, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty and returns true, and any other field change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a flag set after this point stays
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layouts have bindings to run.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

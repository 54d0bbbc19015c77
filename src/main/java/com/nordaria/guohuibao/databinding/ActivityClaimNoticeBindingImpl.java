/*
 * Binds the claim notice screen, which is a LinearLayout root holding an included toolbar layout
 * and a WebView found by its id. The static tables tell mapBindings where each of the three bound
 * views sits. The private constructor passes them to the parent class, and invalidateAll then
 * queues a first pass. Change handlers OR bits into mDirtyFlags under the instance lock, and
 * executeBindings takes and clears those bits and then forwards the pass to the toolbar. The
 * toolbar is the only view the pass updates. The view model is stored, but nothing in this layout
 * reads from it.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ActivityClaimNoticeBindingImpl extends ActivityClaimNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the toolbar include placed inside the root, and 2 is
        // the WebView. This count must equal the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no expression, so it is looked up by id and placed in slot 2,
        // which goes to the parent constructor.
        sViewsWithIds.put(R.id.web_cn, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityClaimNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the root view leaves the view's tag unset
        // after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass, so the toolbar is bound before the screen is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Plain assignment replaces the all-ones start value, so
            // one known bit stays pending until the next pass.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // The binding also counts as pending when its own flags are clear but the toolbar still
        // has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.record.ClaimNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.record.ClaimNoticeViewModel ViewModel) {
        // Only stores the reference: no observer is registered, no flag is set and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.nordaria.guohuibao.insure.record.ClaimNoticeViewModel) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.record.ClaimNoticeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other property id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // The copy and the clear happen under the same lock as the change handlers, so a bit set
        // during this pass stays for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Maps the store-search layout onto the binding's fields and keeps its two included layouts, the
 * toolbar and the no-permission view, in step with it. The constructor maps the views once, then
 * invalidateAll queues the first pass. Invalidation, the lifecycle owner and pending-binding
 * checks are all passed down to both includes, and each pass only runs their bindings. mDirtyFlags
 * is shared by the change callbacks, invalidateAll and executeBindings, and is always read or
 * written under the instance lock.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.inquiry.InquiryStoreViewModel;

/**
 * The store search layout has no expressions of its own; the view model wires the tabs and the
 * list in code. Only the two includes bind. Dirty flags: 0x1 the no-permission layout, 0x2 the
 * toolbar, 0x4 a full invalidate.
 */
public class ActivityInquiryStoreBindingImpl extends ActivityInquiryStoreBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to learn
     * which include tags to inflate into which slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the frame holding the list and the no-permission layout,
        // 2 and 3 the includes, 4 to 15 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Includes found directly under slot 0, the root: the tag toolbar is given slot 2 and its
        // binding is made from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Includes under slot 1, the frame: layout_no_permission is given slot 3, so it is looked
        // for inside the frame rather than under the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        // Maps each view id to its slot; these numbers must match the bindings[] indexes the
        // private constructor casts, or the wrong view lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_inquiry_search, 4);
        sViewsWithIds.put(R.id.et_inquiry_search, 5);
        sViewsWithIds.put(R.id.tv_inquiry_search, 6);
        sViewsWithIds.put(R.id.ll_inquiry_filter, 7);
        sViewsWithIds.put(R.id.tv_inquiry_location, 8);
        sViewsWithIds.put(R.id.v_inquiry_divider1, 9);
        sViewsWithIds.put(R.id.tv_inquiry_filter, 10);
        sViewsWithIds.put(R.id.v_inquiry_divider2, 11);
        sViewsWithIds.put(R.id.tv_inquiry_tag, 12);
        sViewsWithIds.put(R.id.v_inquiry_divider3, 13);
        sViewsWithIds.put(R.id.srl_inquiry_store, 14);
        sViewsWithIds.put(R.id.rv_inquiry_store, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor; no expression writes to it.
     */
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * Walks the inflated tree once into a 16-entry array, then hands the array to the private
     * constructor.
     */
    public ActivityInquiryStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects; if a layout edit changes a view's type, it
     * shows up here as a ClassCastException.
     */
    private ActivityInquiryStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the no-permission layout and 1 the toolbar.
        super(bindingComponent, root, 2
            , (EditText) bindings[5]
            , (LayoutNoPermissionBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[14]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view, so afterwards it reads as a plain
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones; this call
        // replaces that with 0x4 and queues the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to the full-invalidate bit alone and drops any partial bits, since a full
     * pass covers them; the includes are invalidated too so their own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either include still has a pass queued; the lock is released
     * before the includes are asked, so their checks never run while this lock is held.
     */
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
        if (noPermissionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 is accepted and routed to setViewModel; any other id returns false, which tells
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((InquiryStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InquiryStoreViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.viewModel = ViewModel;
    }

    /**
     * Passes the owner to both includes so anything they observe follows the same lifecycle as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result makes the library schedule a rebind; any local id other than 0 or 1 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoPermissionLayout((LayoutNoPermissionBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1; any other field id returns false and leaves the flags as they are.
     * Example: clean flags plus this change give 0x1, so hasPendingBindings reports true.
     */
    private boolean onChangeNoPermissionLayout(LayoutNoPermissionBinding NoPermissionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the no-permission case, but sets 0x2.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layouts have bindings to run.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noPermissionLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

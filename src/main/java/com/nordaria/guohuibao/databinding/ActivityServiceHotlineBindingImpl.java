/*
 * Binds the service hotline screen's views to a ServiceHotlineViewModel. The constructor maps the
 * inflated tree into slots, hands the views and the two included layouts (toolbar and
 * no-permission) to the base class, and invalidates everything. Setters and observer callbacks OR
 * bits into mDirtyFlags under a lock. executeBindings later takes a snapshot of those bits and
 * clears them, sets or removes the hotline text's click listener when the view-model bit or the
 * invalidate-all bit is set, and then runs pending work in both included bindings. The nested
 * listener forwards clicks to the view model's callHotline.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityServiceHotlineBindingImpl extends ActivityServiceHotlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 content frame, 2 hotline text, 3 toolbar include, 4 no-permission
        // include, 5 the view with id ll_hot_line.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The no-permission layout is included inside the view at slot 1 and its binding lands in
        // slot 4; the toolbar below is included in the root (slot 0) and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {R.layout.layout_no_permission});
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in the listed
        // slot.
        sViewsWithIds.put(R.id.ll_hot_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // OnClickListener mClickListener
    private HotlineClickListener mClickListener;
    /**
     * Every bit is set at construction; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceHotlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots: 0 view model, 1 no-permission
     * binding, 2 toolbar binding, matching the cases in onFieldChange.
     */
    private ActivityServiceHotlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotlineText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first bind; otherwise no click listener is set until a variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is the bit only this method sets, and
                // executeBindings tests against 0x9, so this alone makes every expression rebind.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        toolbar.invalidateAll();
        noPermissionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; pending work in either included binding also counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel viewModel) {
        // Registers the view model in observable slot 0, replacing any earlier one, so its change
        // notifications reach onFieldChange with local id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot; slot n owns dirty bit 1 << n, so slot 2 (toolbar)
        // maps to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel ViewModel, int fieldId) {
        // Only a field id of 0 marks the bit; any other id returns false and causes no rebind.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they can observe lifecycle-aware data.
        toolbar.setLifecycleOwner(lifecycleOwner);
        noPermissionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while binding
        // runs is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel viewModel = this.mViewModel;
        HotlineClickListener viewModelCallOkHotline = null;
        // 0x9 is the view-model bit 0x1 plus the invalidate-all bit 0x8. After setViewModel the
        // flags are 0x1; 0x1 & 0x9 is nonzero, so the listener is rebuilt. After only a toolbar
        // change they are 0x4; 0x4 & 0x9 is 0, so the current listener stays.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null view model the local stays null, and the text view's click listener
                // is removed below.
                if (viewModel != null) {
                    if (mClickListener == null) {
                        mClickListener = new HotlineClickListener();
                    }
                    viewModelCallOkHotline = ((mClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.hotlineText.setOnClickListener((android.view.View.OnClickListener) viewModelCallOkHotline);
        }
        // Included layouts are bound after this layout's own expressions.
        executeBindingsOn(toolbar);
        executeBindingsOn(noPermissionLayout);
    }
    // Listener Stub Implementations
    public static class HotlineClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel value;
        /**
         * Returns this listener, or null when given null, so the result can be passed straight to
         * setOnClickListener.
         */
        public HotlineClickListener setViewModel(com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model.
            this.value.callHotline(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): noPermissionLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the multiple-accounts screen. It maps a seven-slot view tree holding an included toolbar,
 * a text view, a recycler view, a bottom layout and two buttons, and it wires both buttons to one
 * click listener that forwards to the view model. Changes come in through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, and it rebinds the buttons only when the view model bit or the
 * invalidate-all bit is set. The included toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityMultipleAccountsBindingImpl extends ActivityMultipleAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per mapped view: 0 is the root layout, 1 and 2 are the two buttons, 3
        // is the included toolbar, and 4 to 6 are the views with ids listed below; the constructor
        // casts by these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layout slot 0, the root, includes the toolbar layout, and that included binding lands in
        // binding slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_txt, 4);
        sViewsWithIds.put(R.id.rv_accounts, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBindingImpl.MultipleAccountsClickListener mViewModelOnClick16AndroidViewViewOnClickListener;

    public ActivityMultipleAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the view model and slot 1 the
        // toolbar, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the mapped buttons and root so they carry no value once mapping is
        // done.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones at this point;
        // this call replaces that with 0x4, the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending view model or toolbar bits are dropped; 0x4
        // alone already passes the 0x5 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the toolbar is asked outside it, so a pending
        // toolbar rebind also counts as pending here.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one handled; any other id leaves state untouched and returns
        // false, and a value of the wrong type under 11 fails the cast with ClassCastException.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.login.MultipleAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.login.MultipleAccountsViewModel ViewModel) {
        // Registers the view model in observed slot 0, so its later property changes come back
        // through onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.login.MultipleAccountsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.login.MultipleAccountsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id is ignored and reported
        // as unhandled.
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
                    // Sets 0x2, which the 0x5 mask in executeBindings excludes, so a toolbar
                    // change reaches only executeBindingsOn(toolbar) and leaves the button
                    // listeners as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while views are
        // being bound sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.login.MultipleAccountsViewModel viewModel = this.viewModel;
        com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBindingImpl.MultipleAccountsClickListener viewModelOnClick16AndroidViewViewOnClickListener = null;
        // Example: setViewModel leaves 0x1, and 0x1 & 0x5 is nonzero, so the listener is
        // refreshed; if the view model is null, the listener stays null and both buttons lose
        // their click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // reuse the cached listener, bound to the current view model
                viewModelOnClick16AndroidViewViewOnClickListener = (((mViewModelOnClick16AndroidViewViewOnClickListener == null) ? (mViewModelOnClick16AndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBindingImpl.MultipleAccountsClickListener()) : mViewModelOnClick16AndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Cancel and confirm share one listener instance. The view passed to onClick is the
            // only way to tell them apart.
            this.btnCancel.setOnClickListener(viewModelOnClick16AndroidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(viewModelOnClick16AndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class MultipleAccountsClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; setValue replaces it on each rebind that has a
         * non-null view model.
         */
        private com.nordaria.guohuibao.login.MultipleAccountsViewModel value;
        /**
         * Returns itself for a non-null view model and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public MultipleAccountsClickListener setValue(com.nordaria.guohuibao.login.MultipleAccountsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the store type filter popup layout to its view model. Construction maps the three views,
 * and invalidateAll marks a full rebind. setViewModel, or a whole-object change on the registered
 * model, marks bit 0x1. Each request ends in executeBindings, which takes and clears the dirty
 * bits under the lock and points one reused OnClickListenerImpl at the translucent view. Taps
 * reach only the view model that was current at the last rebind.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

/**
 * The translucent area (slot 1) calls the view model's onDismissClick; the list is filled by the
 * view model itself. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class PopupItemFilterBindingImpl extends PopupItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id, and it lands in slot 2 of the three-slot bindings array. Slots
        // 0 and 1, the root and the translucent view, are found by their binding tags instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnDismissClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is slot 0, which holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in. executeBindings treats 0x1 and
                // 0x2 alike through its 0x3 mask, so a full rebind also rebinds the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel ViewModel) {
        // Moves observation on slot 0 to the new view model and drops the old one, so
        // onFieldChange hears only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Other property ids return false and request
        // no rebind, because no binding reads a single property.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnDismissClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local listener stays null, so the translucent view
                // loses its click handler. For example, setViewModel(null) sets 0x1, and the next
                // pass calls setOnClickListener(null).
                if (viewModel != null) {
                    // read viewModel::onDismissClick
                    viewModelOnDismissClickAndroidViewViewOnClickListener = (((mViewModelOnDismissClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDismissClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDismissClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnDismissClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel value;
        /**
         * Reuses one listener across rebinds by swapping its target. A null target returns null,
         * so the caller clears the handler rather than installing a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onDismissClick.
            this.value.onDismissClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

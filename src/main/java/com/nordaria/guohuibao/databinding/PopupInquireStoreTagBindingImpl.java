/*
 * Binds the store tag popup layout to its view model. Construction maps five views, and
 * invalidateAll marks a full rebind. setViewModel, or a whole-object change on the registered
 * model, marks bit 0x1. executeBindings takes and clears the bits under the lock, then points one
 * reused OnClickListenerImpl at the confirm button, the reset button and the translucent view
 * together. Taps reach only the view model that was current at the last rebind.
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
 * Reset, confirm and the translucent area all call the view model's onClick, which tells them
 * apart by id. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class PopupInquireStoreTagBindingImpl extends PopupInquireStoreTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag layout has an id, and it lands in slot 4. Slots 0 to 3 (root, reset,
        // confirm, translucent view) are found by their binding tags, five slots in all.
        sViewsWithIds.put(R.id.tag_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupInquireStoreTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupInquireStoreTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to btConfirm and bindings[1] to btReSet, matching the base
        // constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        this.btReSet.setTag(null);
        this.btConfirm.setTag(null);
        this.viewTranslucence.setTag(null);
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
            setViewModel((com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel ViewModel) {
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
                return onChangeViewModel((com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel ViewModel, int fieldId) {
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
        com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local listener stays null, so all three views lose
                // their click handler on this pass.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btConfirm.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // These two views and the confirm button share one listener instance, so a later
            // setValue retargets all three at once.
            this.btReSet.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.viewTranslucence.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel value;
        /**
         * Reuses one listener across rebinds by swapping its target. A null target returns null,
         * so the caller clears the handlers rather than installing a listener with nothing to
         * call.
         */
        public OnClickListenerImpl setValue(com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onClick, so the model sees which of the
            // three views fired.
            this.value.onClick(arg0); 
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

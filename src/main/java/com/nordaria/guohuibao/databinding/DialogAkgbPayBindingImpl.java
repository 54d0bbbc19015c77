/*
 * Connects the pay dialog's cancel and confirm buttons to one shared click listener that forwards
 * to the view model. setViewModel registers and stores the view model and sets bit 0x1.
 * executeBindings then points the cached OnClickListenerImpl at the current view model and sets it
 * on both buttons, or clears both listeners when the view model is null. The input field is only
 * located by id; no expression binds to it.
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
 * Cancel and confirm both call the view model's onViewClicked, which tells them apart by id. Dirty
 * bits: 0x1 the view model, 0x2 a full rebind.
 */
public class DialogAkgbPayBindingImpl extends DialogAkgbPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the input field is found by id (slot 3); the root and both buttons carry binding
        // tags and fill slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnViewClickedAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAkgbPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAkgbPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the view model at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both buttons were found by tag, so their tags are cleared in the same way as the root's.
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which the 0x3 masks in executeBindings include.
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
            setViewModel((com.nordaria.guohuibao.pay.DialogAKGBPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.pay.DialogAKGBPayViewModel ViewModel) {
        // The observed view model is swapped first, so an old one's changes no longer reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.nordaria.guohuibao.pay.DialogAKGBPayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.pay.DialogAKGBPayViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change. Single-property changes are ignored because the
        // only bound expression is the method reference.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.pay.DialogAKGBPayViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnViewClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers the view model bit and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, and both buttons lose their
                // click handlers.
                if (viewModel != null) {
                    // read viewModel::onViewClicked
                    viewModelOnViewClickedAndroidViewViewOnClickListener = (((mViewModelOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btCancel.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            // Both buttons receive the same instance, so one setValue call retargets them
            // together.
            this.btConfirm.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks go to. It is reset on every binding pass that has a
         * non-null view model.
         */
        private com.nordaria.guohuibao.pay.DialogAKGBPayViewModel value;
        /**
         * Returns null for a null target so the caller installs no listener; otherwise returns
         * this, so the one cached instance is reused across passes.
         */
        public OnClickListenerImpl setValue(com.nordaria.guohuibao.pay.DialogAKGBPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on setValue having stored a non-null target; the binding installs this
            // listener only after doing so.
            this.value.onViewClicked(arg0); 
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

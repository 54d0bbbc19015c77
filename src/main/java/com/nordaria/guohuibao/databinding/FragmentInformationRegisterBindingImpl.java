/*
 * Maps the information-register layout into a six-slot view array, hands those views to the base
 * class and keeps the action button's click listener in step with the bound view model. Changes
 * arrive through setViewModel or through onFieldChange callbacks from observed objects, and each
 * of these only sets a bit in mDirtyFlags. executeBindings later consumes those bits, rebinds the
 * button listener and then runs the included toolbar's own bindings. Slot 0 observes the view
 * model and slot 1 observes the toolbar, matching the flag map at the bottom.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class FragmentInformationRegisterBindingImpl extends FragmentInformationRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings. The include entry places the
        // toolbar layout inside view 0 and puts its binding in slot 2, which the private
        // constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Slots 3 to 5 are found by view id. Slot 1, the action button, carries a binding tag that
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_ir, 3);
        sViewsWithIds.put(R.id.tv_ir_applicant, 4);
        sViewsWithIds.put(R.id.el_ir, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private InformationRegisterClickHandler mViewModelOnNextStepClickAndroidViewViewOnClickListener;

    public FragmentInformationRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInformationRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields: slot 0 for the view model and slot 1 for
        // the toolbar, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ExpandableListView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the listener even before a
        // view model arrives. This also replaces the all-ones initial value of mDirtyFlags with
        // the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel ViewModel) {
        // Moves the slot 0 observer onto the new model, so later changes to it reach
        // onFieldChange. Setting bit 0x1 then makes the next executeBindings rewire the click
        // listener.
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
                return onChangeViewModel((com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty. Any other field id
        // returns false and triggers no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel viewModel = this.viewModel;
        InformationRegisterClickHandler viewModelOnNextStepClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the model bit 0x1 and the invalidate-all bit 0x4. A toolbar-only change
        // gives 0x2, and 0x2 & 0x5 is 0, so only the toolbar is rerun below. With a null model the
        // listener stays null, which removes any earlier listener at the click binding below.
        if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {
            // read viewModel.onNextStepClick(android.view.View)
            if (mViewModelOnNextStepClickAndroidViewViewOnClickListener == null) {
                mViewModelOnNextStepClickAndroidViewViewOnClickListener = new InformationRegisterClickHandler();
            }
            viewModelOnNextStepClickAndroidViewViewOnClickListener = mViewModelOnNextStepClickAndroidViewViewOnClickListener.bindViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(viewModelOnNextStepClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included toolbar the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class InformationRegisterClickHandler implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextStepClick(arg0);
        }
        /**
         * Returns itself only when given a model, so a null model yields a null listener rather
         * than one whose onClick would call through null. The single instance is reused and
         * rebound on each pass.
         */
        public InformationRegisterClickHandler bindViewModel(com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

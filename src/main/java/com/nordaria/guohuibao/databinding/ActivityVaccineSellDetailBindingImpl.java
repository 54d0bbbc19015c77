/*
 * Binds the vaccine sale detail layout and wires a click on the detail title view to the view
 * model's onPurchaseClick. setViewModel registers the model in observed slot 0, sets its dirty bit
 * and schedules a rebind. executeBindings then reads the flags; when the model bit or the
 * full-rebind bit is set, it installs or clears the click listener before binding the toolbar and
 * no-permission includes. One listener object is created lazily and reused, with only its target
 * model swapped.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;

public class ActivityVaccineSellDetailBindingImpl extends ActivityVaccineSellDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 root, 1 the title text, 2 the FrameLayout holding the
        // no-permission include in slot 4, 3 the toolbar include under the root, and 5 to 8 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {4},
            new int[] {com.nordaria.guohuibao.R.layout.layout_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wb_vaccine_sell_detail, 5);
        sViewsWithIds.put(R.id.ll_gene_pck, 6);
        sViewsWithIds.put(R.id.tv_vaccine_sell_detail_price, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    // listeners
    @Nullable
    private com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBindingImpl.VaccineSellDetailClickListener clickListener;

    public ActivityVaccineSellDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineSellDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned in the static tables, so any change to the layout's
        // ids or includes must keep these indexes in step.
        super(bindingComponent, root, 3
            , (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // The title is cleared of its binding tag like the root views, because it is the one view
        // this binding writes to.
        this.tvDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is left set, so the next pass enters the 0x9
                // branches and rebuilds the click listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        layoutNoPermission.invalidateAll();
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
        if (layoutNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel ViewModel) {
        // Registering first routes later changes signalled by the model to onFieldChange case 0,
        // which marks bit 0x1. Any earlier model held in that slot is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 11 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutNoPermission((com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel ViewModel, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel call racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel viewModel = this.viewModel;
        com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBindingImpl.VaccineSellDetailClickListener viewModelOnPurchaseClick = null;

        // 0x9 is the view model bit 0x1 plus the full-rebind bit 0x8. After the constructor's
        // invalidateAll the flags hold 0x8, so the first pass always enters here.
        if ((dirtyFlags & 0x9L) != 0) {
            // With no view model the listener stays null, and the title's click handler is removed
            // below.
            if (viewModel != null) {
                // read viewModel::onPurchaseClick
                viewModelOnPurchaseClick = (((clickListener == null) ? (clickListener = new com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBindingImpl.VaccineSellDetailClickListener()) : clickListener)).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Setting a null listener removes any earlier one, so replacing the model with null
            // also stops purchase clicks.
            this.tvDetailTitle.setOnClickListener(viewModelOnPurchaseClick);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNoPermission);
    }
    // Listener Stub Implementations
    public static class VaccineSellDetailClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel value;
        /**
         * Returning null for a null model means the binding never installs a listener that has no
         * model to call.
         */
        public VaccineSellDetailClickListener setValue(com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model. The binding installs this listener only after
            // setValue has given it a non-null model.
            this.value.onPurchaseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutNoPermission
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}

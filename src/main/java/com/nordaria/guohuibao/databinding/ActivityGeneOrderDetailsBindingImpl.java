/*
 * Binds the gene order details screen, where only btnAction depends on the view model; the other
 * views are exposed as fields for the screen code. mDirtyFlags holds bit 0x1 for the view model,
 * 0x2 for the toolbar and 0x4 for a full refresh, each set under a lock on this. setViewModel and
 * onFieldChange set bits and call for a rebind. executeBindings clears the bits and updates the
 * button's listener when 0x1 or 0x4 is set, then rebinds the included toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel;

/**
 * Gene order details binding. It routes btnAction clicks to the view model's onActionClick and
 * hosts the included toolbar. The other views are reached only by id.
 */
public class ActivityGeneOrderDetailsBindingImpl extends ActivityGeneOrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots: 0 is the root, 1 is btnAction, 2 is the included toolbar, and 3 to 22 are
        // views kept only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, includes the toolbar layout into slot 2, which the constructor casts
        // to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_gene_details, 3);
        sViewsWithIds.put(R.id.tv_order_details_recipients, 4);
        sViewsWithIds.put(R.id.tv_order_details_phone, 5);
        sViewsWithIds.put(R.id.tv_order_details_address, 6);
        sViewsWithIds.put(R.id.iv_gene_order_details, 7);
        sViewsWithIds.put(R.id.tv_gene_order_details_title, 8);
        sViewsWithIds.put(R.id.tv_gene_order_details_price, 9);
        sViewsWithIds.put(R.id.tv_gene_order_details_code, 10);
        sViewsWithIds.put(R.id.tv_order_status, 11);
        sViewsWithIds.put(R.id.rl_off_status, 12);
        sViewsWithIds.put(R.id.tv_gene_order_details_off_status, 13);
        sViewsWithIds.put(R.id.v_line_off, 14);
        sViewsWithIds.put(R.id.rl_back_status, 15);
        sViewsWithIds.put(R.id.tv_gene_order_details_back_status, 16);
        sViewsWithIds.put(R.id.v_line_back, 17);
        sViewsWithIds.put(R.id.tv_service_hotline, 18);
        sViewsWithIds.put(R.id.gene_ll_count_down, 19);
        sViewsWithIds.put(R.id.count_down, 20);
        sViewsWithIds.put(R.id.count_downs, 21);
        sViewsWithIds.put(R.id.tv_cancel_order, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListeners for single methods
    private ActivityGeneOrderDetailsBindingImpl.GeneOrderDetailsClickListener mViewModelClickListener;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 23-entry array from the root, and the private constructor depends on
     * each entry sitting at the slot set above.
     */
    public ActivityGeneOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes,
                sViewsWithIds));
    }
    private ActivityGeneOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Local field count 2 covers the view model and the toolbar, the two cases that
        // onFieldChange handles.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1]
                , (cn.iwgang.countdownview.CountdownView) bindings[20]
                , (cn.iwgang.countdownview.CountdownView) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[14]
        );
        // The button and root tags are cleared after lookup. setRootTag then links the root back
        // to this binding, and invalidateAll schedules the first bind.
        this.btnAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces the -1 start value and is in mask 0x5, so the next pass sets the button
            // listener. The toolbar is invalidated separately because it keeps its own flags.
            mDirtyFlags = 0x4L;
        }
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
        // A toolbar with pending work makes this binding pending too, as executeBindings ends by
        // rebinding it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel ViewModel) {
        // Registering in slot 0 routes view model change events to onChangeViewModel, and bit 0x1
        // then makes the next pass re-point the listener. For example, flags 0x1 & 0x5 give 0x1,
        // so btnAction is updated.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same variable id 11 that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this screen's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GeneOrderDetailsViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit; any other id returns false and no
        // rebind is requested.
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
                    // Bit 0x2 is outside mask 0x5, so toolbar changes never touch btnAction;
                    // executeBindingsOn(toolbar) picks them up instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change during this pass schedules its
        // own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel viewModel = mViewModel;
        GeneOrderDetailsClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers a view model change or a full refresh. The single listener object is
        // created lazily and then retargeted rather than replaced.
        if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel::onActionClick
                if (viewModel != null) {
                    if (mViewModelClickListener == null) {
                        mViewModelClickListener = new GeneOrderDetailsClickListener();
                    }
                    viewModelClickListenerAndroidViewViewOnClickListener = mViewModelClickListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the local stays null, so btnAction ends up with no click
            // listener.
            this.btnAction.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        // Runs on every pass, independent of this binding's flags.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
    public static class GeneOrderDetailsClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current target of btnAction clicks and is updated in place on each rebind.
         */
        private GeneOrderDetailsViewModel value;
        public GeneOrderDetailsClickListener setViewModel(GeneOrderDetailsViewModel value) {
            this.value = value;
            // A null target yields a null listener, so the button's click handling is removed
            // rather than forwarded.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the view model's onActionClick.
            this.value.onActionClick(arg0);
        }
    }
}

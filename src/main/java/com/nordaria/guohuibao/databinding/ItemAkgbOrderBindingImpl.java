/*
 * Shows one order row from an ItemAKGBOrderViewModel: the row's title and order code, a pay status
 * text and a detail link. The view model is observed in slot 0 and its observable order row in
 * slot 1. Each notification sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * consumes the bits. Row data is refreshed on any bit, while the pay status text and the click
 * listener are refreshed only when the view model itself is set or the whole binding is
 * invalidated.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.home.function.akgb.ItemAKGBOrderViewModel;
import com.nordaria.guohuibao.model.AKGBOrderInfo;

/**
 * Bindings slots are 0 root layout, 1 title, 2 pay status, 3 order code and 4 detail view; all
 * five are held privately and none is found by id.
 */
public class ItemAkgbOrderBindingImpl extends ItemAkgbOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OrderClickListener mOrderClickListener;

    public ItemAkgbOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAkgbOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the view model and its order row field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 11 is accepted; any other id returns false without touching the
        // binding.
        if (11 == variableId) {
            setViewModel((ItemAKGBOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAKGBOrderViewModel ViewModel) {
        // Observes the new view model in slot 0 so its notifications reach onViewModelChange.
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
        // Slot 0 is the view model and slot 1 its order row field, as registered in setViewModel
        // and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ItemAKGBOrderViewModel) object, fieldId);
            case 1 :
                return onRowFieldChange((ObservableField<AKGBOrderInfo.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ItemAKGBOrderViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRowFieldChange(ObservableField<AKGBOrderInfo.RowsBean> rowField, int fieldId) {
        // A fieldId 0 notification from the row field sets 0x2, which refreshes title and order
        // code only.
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
            // Reading and clearing the flags together keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderRowGetOrderCode = null;
        java.lang.CharSequence viewModelOrderRowGetOrderTitle = null;
        ItemAKGBOrderViewModel viewModel = mViewModel;
        ObservableField<AKGBOrderInfo.RowsBean> viewModelOrderRow = null;
        java.lang.String viewModelGetPayStatusText = null;
        AKGBOrderInfo.RowsBean viewModelOrderRowGet = null;
        OrderClickListener viewModelDetailClickAndroidViewView = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelOrderRow = viewModel.getOrderRow();
                }
                // Registered again on each pass so the observer follows the row field the view
                // model returns now.
                updateRegistration(1, viewModelOrderRow);

                viewModelOrderRowGet = (viewModelOrderRow != null) ? viewModelOrderRow.get() : null;

                // Without a row both title and code stay null, and both text views are given null.
                if (viewModelOrderRowGet != null) {
                    viewModelOrderRowGetOrderCode = viewModelOrderRowGet.getOrderCode();
                    viewModelOrderRowGetOrderTitle = (java.lang.CharSequence) viewModelOrderRowGet.getOrderTitle();
                }

                // The pay status text comes from the view model, not the row, so it is read only
                // under 0x5; for example a new row value gives flags 0x2, 0x2 & 0x5 = 0, and the
                // status text keeps its old value while title and code change.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    viewModelGetPayStatusText = viewModel.getPayStatusText();
                    viewModelDetailClickAndroidViewView = (((mOrderClickListener == null) ? (mOrderClickListener = new OrderClickListener()) : mOrderClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderRowGetOrderTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderRowGetOrderCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetPayStatusText);
            // A null view model leaves the listener null, which removes the detail view's click
            // handler.
            this.mboundView4.setOnClickListener(viewModelDetailClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OrderClickListener implements android.view.View.OnClickListener{
        /**
         * onClick calls onDetailClick on this without a check, relying on setValue handing the
         * listener out only for a non-null view model.
         */
        private ItemAKGBOrderViewModel value;
        public OrderClickListener setValue(ItemAKGBOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel order row
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a partner order row from two independent inputs. The view model is observed through slot 0
 * and feeds only the row click listener. The order bean is a plain reference that feeds the image
 * URL, the partner name and the order count. Each setter raises its own dirty bit, and
 * executeBindings uses separate masks. A new view model therefore rewires the click without
 * reloading the image, and a new bean refreshes the views without touching the listener.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.home.ImageBindingAdapters;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.personal.order.MyOrderItemViewModel;

/**
 * Writes the partner image, name and order count into three views; the row click calls
 * onOrderClick of the view model. Bits: 0x1 view model, 0x2 partner order, 0x4 full rebind.
 */
public class ItemPartnerOrderBindingImpl extends ItemPartnerOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private ViewModelOnOrderClickAndroidViewViewOnClickListener mViewModelOnOrderClickAndroidViewViewOnClickListener;

    public ItemPartnerOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the ImageView and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartnerOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is set, and both masks 0x5 and 0x6 include it, so the first pass sets the
        // listener and all three views.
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
        // Ids 11 and 14 are the two variables handled here; any other id returns false.
        if (11 == variableId) {
            setViewModel((MyOrderItemViewModel) variable);
        }
        else if (14 == variableId) {
            setPartnerOrder((PartnerOrderInfo.PartnerOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyOrderItemViewModel ViewModel) {
        // Moves the slot-0 observer onto the new model. setPartnerOrder registers nothing, so
        // later edits to a bean's fields are not seen until setPartnerOrder is called again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPartnerOrder(@Nullable PartnerOrderInfo.PartnerOrderListBean PartnerOrder) {
        this.mPartnerOrder = PartnerOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so no other slot can report here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyOrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyOrderItemViewModel object, int fieldId) {
        // A change under field id 0 sets bit 0x1, and returning true asks for a rebind; other ids
        // are ignored.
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
        MyOrderItemViewModel viewModel = mViewModel;
        PartnerOrderInfo.PartnerOrderListBean partnerOrder = mPartnerOrder;
        android.view.View.OnClickListener viewModelOnOrderClickAndroidViewViewOnClickListener = null;
        java.lang.String partnerOrderPartnerImage = null;
        java.lang.String partnerOrderPartnerName = null;
        java.lang.String partnerOrderOrderCount = null;

        // For example, after setViewModel the flags are 0x1. 0x1 & 0x5 is nonzero, so the listener
        // is rebuilt, while 0x1 & 0x6 is 0, so the image is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

                // The single listener instance is reused and pointed at the current model; a null
                // model yields null and leaves the row with no click handler.
                if (viewModel != null) {
                    // read viewModel::onOrderClick
                    viewModelOnOrderClickAndroidViewViewOnClickListener = (((mViewModelOnOrderClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOrderClickAndroidViewViewOnClickListener = new ViewModelOnOrderClickAndroidViewViewOnClickListener()) : mViewModelOnOrderClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves all three values null, and they are still passed to the views
                // below.
                if (partnerOrder != null) {
                    // read partnerOrder.partnerImage
                    partnerOrderPartnerImage = partnerOrder.getPartnerImage();
                    // read partnerOrder.partnerName
                    partnerOrderPartnerName = partnerOrder.getPartnerName();
                    // read partnerOrder.orderCount
                    partnerOrderOrderCount = partnerOrder.getOrderCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnOrderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the raw URL string from the bean, which may be null.
            ImageBindingAdapters.setImageUrl(this.mboundView1, partnerOrderPartnerImage);
            TextViewBindingAdapter.setText(this.mboundView2, partnerOrderPartnerName);
            TextViewBindingAdapter.setText(this.mboundView3, partnerOrderOrderCount);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnOrderClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private MyOrderItemViewModel value;
        public ViewModelOnOrderClickAndroidViewViewOnClickListener setValue(MyOrderItemViewModel value) {
            this.value = value;
            // Null in, null out, so setOnClickListener receives null rather than a listener with
            // no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the row view to the model captured at the last bind pass.
            this.value.onOrderClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): partnerOrder
        flag 2 (0x4L): null
    flag mapping end*/
}

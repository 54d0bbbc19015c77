/*
 * Keeps the shop card in step with its view model. setViewModel and change events from the view
 * model or its bean field set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * snapshots those bits and writes only the views they affect. The view model is watched as local
 * field 0 and its bean ObservableField as local field 1. executeBindings re-registers the bean
 * field on every pass, so a swapped field object stays tracked. One OnClickListenerImpl is created
 * lazily and reused, pointed at whichever view model is current.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.inquiry.StoreMapBottomViewModel;
import com.nordaria.guohuibao.model.ShopsListInfo;

/**
 * Binds viewModel.bean's shop name and address into slots 1 and 2; the root and the go-there
 * button (slot 3, by id) both click through to viewModel.onClick.
 */
public class LayoutMapStoreBottomBindingImpl extends LayoutMapStoreBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button is the only view found by id; the root and the two TextViews fill slots 0 to
        // 2, giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.bt_bottom_go_there, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public LayoutMapStoreBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMapStoreBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the view model and slot 1 for its bean field, matching the
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x5 masks, so the first pass after construction
                // sets the texts and the click listeners even before a view model is given.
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
        if (11 == variableId) {
            setViewModel((StoreMapBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreMapBottomViewModel ViewModel) {
        // Registering first makes the old view model, if any, stop reporting to this binding and
        // the new one start; null just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the viewModel id that setVariable also checks.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StoreMapBottomViewModel) object, fieldId);
            case 1 :
                // The cast is unchecked; executeBindings registers only the bean field at local
                // slot 1.
                return onChangeViewModelBean((ObservableField<ShopsListInfo.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StoreMapBottomViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<ShopsListInfo.RowsBean> ViewModelBean, int fieldId) {
        // Only field id 0 counts. A change reported under any other id leaves the flags alone and
        // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ShopsListInfo.RowsBean> viewModelBean = null;
        ShopsListInfo.RowsBean viewModelBeanGet = null;
        String viewModelBeanShopName = null;
        String viewModelBeanShopAddress = null;
        StoreMapBottomViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7 covers the view model, its bean and a full rebind, so any of them re-reads the whole
        // chain. Example: a new bean set in the field arrives as 0x2 and passes here, so the two
        // texts are refreshed below. But 0x2 & 0x5 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // Runs even when viewModelBean is null, so a missing or replaced view model drops
                // the watch on the old bean field.
                updateRegistration(1, viewModelBean);


                // Each step checks for null, so a null view model, bean field or bean value leaves
                // both strings null and the texts are cleared.
                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().shopName
                    viewModelBeanShopName = viewModelBeanGet.getShopName();
                    // read viewModel.bean.get().shopAddress
                    viewModelBeanShopAddress = viewModelBeanGet.getShopAddress();
                }
            // The listener depends only on the view model itself, so a bean-only change (0x2)
            // skips this.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null view model the listener stays null, and setOnClickListener below
                    // removes any earlier one.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Root and button share one listener, so a tap on either reaches the same onClick.
            this.btBottomGoThere.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelBeanShopName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanShopAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private StoreMapBottomViewModel value;
        public OnClickListenerImpl setValue(StoreMapBottomViewModel value) {
            this.value = value;
            // Returning null for a null target means callers get no listener with nothing behind
            // it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to the view model last set through setValue, passing the view that was
            // tapped.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bean
        flag 2 (0x4L): null
    flag mapping end*/
}

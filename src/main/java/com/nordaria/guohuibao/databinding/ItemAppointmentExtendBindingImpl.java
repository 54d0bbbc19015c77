/*
 * Shows one expanded appointment entry from an ItemAppointmentChildViewModel and the observable
 * bean field it exposes. The view model is observed in slot 0 and its bean field in slot 1;
 * notifications set bits in mDirtyFlags and executeBindings consumes them. A new bean value
 * refreshes the big image, description and merchant name. The click listener on the title and on
 * the whole row is attached only when the view model is set or the binding is invalidated.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.home.ImageBindingAdapters;
import com.nordaria.guohuibao.home.function.appointment.ItemAppointmentChildViewModel;
import com.nordaria.guohuibao.model.AppointmentListInfo;

public class ItemAppointmentExtendBindingImpl extends ItemAppointmentExtendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private AppointmentClickListener mAppointmentClickListener;

    public ItemAppointmentExtendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentExtendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 image, 2 merchant, 3 description and 4 title, with 0 the root layout kept
        // privately; the two observed slots follow the view model and its bean.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.merchantView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 set so the first pass fills every view and attaches the
                // listener.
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
            setViewModel((ItemAppointmentChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAppointmentChildViewModel ViewModel) {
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
        // Slot 0 is the view model and slot 1 its bean field, as registered in setViewModel and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ItemAppointmentChildViewModel) object, fieldId);
            case 1 :
                return onResultFieldChange((ObservableField<AppointmentListInfo.ResultLsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ItemAppointmentChildViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultFieldChange(ObservableField<AppointmentListInfo.ResultLsBean> ResultField, int fieldId) {
        // A fieldId 0 notification from the bean field sets 0x2, refreshing image and texts but
        // not the listener.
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
            // Reading and clearing the flags together keeps bits set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanGetMcBigImage = null;
        java.lang.String viewModelBeanGetMcDescription = null;
        java.lang.String viewModelBeanGetMerchantName = null;
        ObservableField<AppointmentListInfo.ResultLsBean> viewModelBean = null;
        AppointmentListInfo.ResultLsBean viewModelBeanGet = null;
        ItemAppointmentChildViewModel viewModel = mViewModel;
        AppointmentClickListener viewModelAppointmentClickAndroidViewView = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // Reads the public bean field directly; with a null view model it stays null,
                    // so the image URL and every text are passed on as null.
                    viewModelBean = viewModel.bean;
                }
                // Registered again on each pass so the observer follows whichever bean field
                // object the view model holds now.
                updateRegistration(1, viewModelBean);

                viewModelBeanGet = (viewModelBean != null) ? viewModelBean.get() : null;

                if (viewModelBeanGet != null) {
                    viewModelBeanGetMcBigImage = viewModelBeanGet.getMcBigImage();
                    viewModelBeanGetMcDescription = viewModelBeanGet.getMcDescription();
                    viewModelBeanGetMerchantName = viewModelBeanGet.getMerchantName();
                }

                // For example flags 0x2 from a bean change give 0x2 & 0x5 = 0, so the listener is
                // not rebuilt and the one already on the views stays.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    viewModelAppointmentClickAndroidViewView = (((mAppointmentClickListener == null) ? (mAppointmentClickListener = new AppointmentClickListener()) : mAppointmentClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(viewModelAppointmentClickAndroidViewView);
            // The same listener covers the title and the root row, so a tap on either calls
            // onAppointmentClick.
            this.mboundView0.setOnClickListener(viewModelAppointmentClickAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setImageUrl(this.imageView, viewModelBeanGetMcBigImage);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelBeanGetMcDescription);
            TextViewBindingAdapter.setText(this.merchantView, viewModelBeanGetMerchantName);
        }
    }
    // Listener Stub Implementations
    public static class AppointmentClickListener implements android.view.View.OnClickListener{
        /**
         * onClick calls onAppointmentClick on this without a check, relying on setValue handing
         * the listener out only for a non-null view model.
         */
        private ItemAppointmentChildViewModel value;
        public AppointmentClickListener setValue(ItemAppointmentChildViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppointmentClick(arg0);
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

/*
 * Binds an appointment layout to an AppointmentNowFragmentViewModel. The product name from
 * packageInfo, the selected shop's name, quotaText and checkupDate go into text views, and
 * akgbGroupFlag switches a LinearLayout between VISIBLE and GONE. Taps on four views go to the
 * view model's onClick. Seven observed slots each own one bit of mDirtyFlags and bit 0x80 forces a
 * full refresh; executeBindings takes the bits and rewrites only the views whose mask overlaps
 * them. The included toolbar binding is invalidated, checked, rebound and given the lifecycle
 * owner along with this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppointmentNowBindingImpl extends FragmentAppointmentNowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The toolbar include sits at slot 8, and the two lists, found by id, sit at
        // 9 and 10 with no bound expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.nordaria.guohuibao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rv_choose_family, 9);
        sViewsWithIds.put(com.nordaria.guohuibao.R.id.rv_show_selected, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private com.nordaria.guohuibao.databinding.FragmentAppointmentNowBindingImpl.AppointmentNowClickListener mOldViewModelOnClick7AndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 view model, 0x2 akgbGroupFlag, 0x4 packageInfo, 0x8 checkupDate, 0x10 quotaText,
     * 0x20 selectedShop, 0x40 toolbar, 0x80 refresh all. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6). Slots passed up: rootLayout 6, the
        // lists 9 and 10, toolbar 8, actionText 7, firstText 2, shopText 3.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 4 and 5 are kept in fields named mboundView2 and mboundView3. The flag drives the
        // visibility of slot 4, and quotaText fills slot 5.
        this.mboundView2 = (android.widget.LinearLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.firstText.setTag(null);
        this.shopText.setTag(null);
        setRootTag(root);
        // First pass. With no view model, all texts are null, the slot 4 layout is GONE, and the
        // four clickable views have no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable handled; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel) {
        // Slot 0 now follows the new view model. Bit 0x1 is in every mask, so all six fields and
        // the listener are read again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slots, as this switch maps them: 0 view model, 1 akgbGroupFlag, 2 packageInfo,
        // 3 checkupDate, 4 quotaText, 5 selectedShop, 6 toolbar.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPackageInfoChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo>) object, fieldId);
            case 3 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShopChanged((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean>) object, fieldId);
            case 6 :
                return onToolbarChanged((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel ViewModel, int fieldId) {
        // Every handler accepts only fieldId 0, the whole-object notification that ObservableField
        // sends on set, and sets just its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPackageInfoChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo> PackageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShopChanged(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> Shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is in no mask below; the toolbar still rebinds through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during the writes
        // set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedGet = null;
        java.lang.String firstTextGet = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo> viewModelPackageInfo = null;
        java.lang.String shopGetShopName = null;
        java.lang.String nameGet = null;
        com.nordaria.guohuibao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shopGet = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> viewModelShop = null;
        java.lang.String packageInfoProductDetailProductName = null;
        com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        int viewModelSelectedInt10000ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.nordaria.guohuibao.model.PackageInfo packageInfoGet = null;
        boolean selectedGetBoolean = false;
        com.nordaria.guohuibao.databinding.FragmentAppointmentNowBindingImpl.AppointmentNowClickListener viewModelOnClick7AndroidViewViewOnClickListener = null;
        com.nordaria.guohuibao.model.PackageInfo.ProductDetailBean productDetailBean = null;

        // Mask 0x85 covers packageInfo (0x4), a new view model and refresh-all. The chain
        // packageInfo, get(), productDetail, productName stops at the first null and leaves the
        // name null.
        if ((dirtyFlags & 0x85L) != 0) {



                if (viewModel != null) {
                    // read viewModel.packageInfo
                    viewModelPackageInfo = viewModel.packageInfo;
                }
                // Re-registers slot 2 on the current packageInfo field, so a replaced view model's
                // old field no longer triggers updates.
                updateRegistration(2, viewModelPackageInfo);


                if (viewModelPackageInfo != null) {
                    // read viewModel.packageInfo.get()
                    packageInfoGet = viewModelPackageInfo.get();
                }


                if (packageInfoGet != null) {
                    // read viewModel.packageInfo.get().productDetail
                    productDetailBean = packageInfoGet.getProductDetail();
                }


                if (productDetailBean != null) {
                    // read viewModel.packageInfo.get().productDetail.productName
                    packageInfoProductDetailProductName = productDetailBean.getProductName();
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {



                // The listener is created once and then repointed at each new view model on later
                // passes.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClick7AndroidViewViewOnClickListener = (((mOldViewModelOnClick7AndroidViewViewOnClickListener == null) ? (mOldViewModelOnClick7AndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.FragmentAppointmentNowBindingImpl.AppointmentNowClickListener()) : mOldViewModelOnClick7AndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0xa1 covers selectedShop (0x20), a new view model and refresh-all. With no shop
        // selected, shopName stays null and shopText is cleared.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedShop
                    viewModelShop = viewModel.selectedShop;
                }
                updateRegistration(5, viewModelShop);


                if (viewModelShop != null) {
                    // read viewModel.selectedShop.get()
                    shopGet = viewModelShop.get();
                }


                if (shopGet != null) {
                    // read viewModel.selectedShop.get().shopName
                    shopGetShopName = shopGet.getShopName();
                }
        }
        // Mask 0x91 covers quotaText (0x10), a new view model and refresh-all; the value is read
        // into nameGet for slot 5.
        if ((dirtyFlags & 0x91L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quotaText
                    viewModelName = viewModel.quotaText;
                }
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.quotaText.get()
                    nameGet = viewModelName.get();
                }
        }
        // Mask 0x89 covers checkupDate (0x8), a new view model and refresh-all; the value is shown
        // in firstText.
        if ((dirtyFlags & 0x89L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkupDate
                    viewModelFirstText = viewModel.checkupDate;
                }
                updateRegistration(3, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.checkupDate.get()
                    firstTextGet = viewModelFirstText.get();
                }
        }
        // Mask 0x83 covers akgbGroupFlag (0x2), a new view model and refresh-all.
        if ((dirtyFlags & 0x83L) != 0) {


                if (viewModel != null) {
                    // read viewModel.akgbGroupFlag
                    viewModelSelected = viewModel.akgbGroupFlag;
                }
                updateRegistration(1, viewModelSelected);


                // safeUnbox below turns a null flag into false, so a missing view model, field or
                // value hides the layout. Example: akgbGroupFlag.set(true) sets 0x2. Then 0x2 &
                // 0x83 is non-zero and every other mask misses it, so only slot 4 changes, to
                // VISIBLE.
                if (viewModelSelected != null) {
                    // read viewModel.akgbGroupFlag.get()
                    selectedGet = viewModelSelected.get();
                }


                // read safeUnbox(viewModel.akgbGroupFlag.get())
                selectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectedGet);
            if((dirtyFlags & 0x83L) != 0) {
                if(selectedGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read selected.get() ? View.VISIBLE : View.GONE
                viewModelSelectedInt10000ViewVISIBLEViewGONE = ((selectedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One listener serves four views, including the root layout. onClick receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0x81L) != 0) {

            this.actionText.setOnClickListener(viewModelOnClick7AndroidViewViewOnClickListener);
            this.firstText.setOnClickListener(viewModelOnClick7AndroidViewViewOnClickListener);
            this.shopText.setOnClickListener(viewModelOnClick7AndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(viewModelOnClick7AndroidViewViewOnClickListener);
        }
        // Visibility uses the same 0x83 mask as its read, so it changes only when the flag or the
        // view model changes.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView2.setVisibility(viewModelSelectedInt10000ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, shopGetShopName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The product name goes to slot 1; the quotaText value goes to slot 5 just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageInfoProductDetailProductName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameGet);
        }
        // Runs the included toolbar's pending bindings at the end of each pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class AppointmentNowClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel value;
        /**
         * Returns null when there is no view model, so the four views end up with no listener at
         * all.
         */
        public AppointmentNowClickListener setValue(com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClick on the view model stored at the last pass.
            this.value.onClick(arg0); 
        }
    }

}

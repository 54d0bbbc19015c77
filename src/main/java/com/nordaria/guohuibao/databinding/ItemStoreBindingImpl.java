/*
 * Binds one store list row to an ItemStoreViewModel: the view model's shop, typeName and
 * hasContact observable fields drive the logo, name, code, address, phone and type texts, the
 * phone's visibility, and the navigate and call click handlers. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Observed objects sit in
 * four local slots (0 view model, 1 shop, 2 typeName, 3 hasContact), and each pass re-registers
 * slots 1 to 3 on the fields the current view model holds.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;

public class ItemStoreBindingImpl extends ItemStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two distance text views have ids but no bound expressions, so they are mapped by id
        // to binding indexes 8 and 9 for mapBindings to find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_healthnet_distance, 8);
        sViewsWithIds.put(R.id.tv_healthnet_distance_unit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each click stub is created on first need and then reused; later passes only swap its target
     * view model through setValue.
     */
    private ItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener mItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener;
    private ItemStoreViewModelOnCallClickGhbViewViewOnClickListener mItemStoreViewModelOnCallClickGhbViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills 10 slots by layout tag and by the id map
     * above; slot 0 is the root LinearLayout.
     */
    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed slots that onFieldChange routes. Indexes 8 and 9
     * go to the distance views, which executeBindings never writes.
     */
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views now that mapBindings has matched each one to its
        // slot.
        this.btnNavigation.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvType.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view;
        // invalidateAll then sets the full-rebind bit so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, because 0x10 alone matches every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11, the same id setViewModel reports through notifyPropertyChanged, is
     * accepted. Any other id returns false and changes nothing, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel ViewModel) {
        // Moves slot 0's listener to the new view model, or drops it for null, so its whole-object
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object by its slot number; an unknown slot is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShop((androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasContact((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, which is what notifyChange and ObservableField.set report, by
     * marking bit 0x1 and returning true. A change to one named property returns false and causes
     * no rebind.
     */
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on the shop field marks bit 0x2, which reruns the shop texts, logo and phone
     * fallback but not the type text, contact visibility or listeners.
     */
    private boolean onChangeViewModelShop(androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A typeName change marks bit 0x4, which only rewrites tvType.
     */
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A hasContact change marks bit 0x8, which only updates tvPhone's visibility.
     */
    private boolean onChangeViewModelHasContact(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every read is null-guarded. A null view model, field or shop therefore gives null texts, a
     * GONE phone and no click listeners, not an exception.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a change arriving after this sets fresh
        // bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopImgUrl = null;
        java.lang.String viewModelShopShopAddressJavaLangStringVal = null;
        java.lang.String viewModelShopShopMobileJavaLangStringVal = null;
        java.lang.String viewModelShopShortNameJavaLangStringVal = null;
        com.nordaria.guohuibao.model.ShopsListInfo.RowsBean viewModelShopGetValue = null;
        androidx.databinding.ObservableField<com.nordaria.guohuibao.model.ShopsListInfo.RowsBean> viewModelShop = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasContact = null;
        java.lang.Boolean viewModelHasContactGetValue = null;
        boolean viewModelHasContactJavaLangBooleanUnboxed = false;
        int viewModelHasContactViewVISIBLEViewGONE = 0;
        boolean viewModelShopShopPhoneJavaLangObjectNull = false;
        boolean viewModelShopShopMerchantnameJavaLangObjectNull = false;
        java.lang.String viewModelShopShopNameJavaLangStringVal = null;
        java.lang.String viewModelTypeNameGetValue = null;
        java.lang.String viewModelShopShopMerchantnameJavaLangStringVal = null;
        java.lang.String viewModelShopShopMerchantnameOrShortName = null;
        com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel viewModel = mViewModel;
        java.lang.String viewModelShopShopPhoneJavaLangStringVal = null;
        java.lang.String viewModelShopShopPhoneOrMobile = null;
        ItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener viewModel_onNavigateClickGhbViewViewOnClickListenerNull = null;
        ItemStoreViewModelOnCallClickGhbViewViewOnClickListener viewModel_onCallClickGhbViewViewOnClickListenerNull = null;

        // Bits: 0x1 view model, 0x2 shop, 0x4 typeName, 0x8 hasContact, 0x10 full rebind. Each
        // mask below is the set of bits feeding one group of views, e.g. 0x13 means view model,
        // shop or full rebind. The outer mask 0x1f covers all five.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Shop group: runs when the view model, the shop field or everything changed.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shop
                        viewModelShop = viewModel.shop;
                    }
                // Re-registers slot 1 on the shop field the current view model holds, so later
                // set() calls on it reach onChangeViewModelShop.
                updateRegistration(1, viewModelShop);


                    if (viewModelShop != null) {
                        // read viewModel.shop.get()
                        viewModelShopGetValue = viewModelShop.get();
                    }


                    // Reads the five shop values used directly; shopMobile and shortName are read
                    // further down, only when their fallback is needed.
                    if (viewModelShopGetValue != null) {
                        viewModelShopShopNameJavaLangStringVal = viewModelShopGetValue.getShopName();
                        viewModelShopShopPhoneJavaLangStringVal = viewModelShopGetValue.getShopPhone();
                        viewModelShopShopMerchantnameJavaLangStringVal = viewModelShopGetValue.getShopMerchantname();
                        viewModelShopImgUrl = viewModelShopGetValue.getImgUrl();
                        viewModelShopShopAddressJavaLangStringVal = viewModelShopGetValue.getShopAddress();
                    }


                    // read viewModel.shop.get().shopPhone == null
                    viewModelShopShopPhoneJavaLangObjectNull = (viewModelShopShopPhoneJavaLangStringVal) == (null);
                    // read viewModel.shop.get().shopMerchantname == null
                    viewModelShopShopMerchantnameJavaLangObjectNull = (viewModelShopShopMerchantnameJavaLangStringVal) == (null);
                // Records the phone choice in a branch bit: 0x100 when shopPhone is null, 0x80
                // otherwise. The merchant-name check below does the same with 0x400 and 0x200.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelShopShopPhoneJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelShopShopMerchantnameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Type group (0x15): view model, typeName or full rebind; slot 2 is moved to the
            // current typeName field.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                updateRegistration(2, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGetValue = viewModelTypeName.get();
                    }
            }
            // Listener group (0x11): only a new view model or a full rebind rebinds the click
            // stubs. With a null view model both stay null and the views end with no listener.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read (viewModel)::onNavigateClick
                    viewModel_onNavigateClickGhbViewViewOnClickListenerNull = (((mItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener == null) ? (mItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener = new ItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener()) : (mItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener)).setValue(viewModel));
                    // read (viewModel)::onCallClick
                    viewModel_onCallClickGhbViewViewOnClickListenerNull = (((mItemStoreViewModelOnCallClickGhbViewViewOnClickListener == null) ? (mItemStoreViewModelOnCallClickGhbViewViewOnClickListener = new ItemStoreViewModelOnCallClickGhbViewViewOnClickListener()) : (mItemStoreViewModelOnCallClickGhbViewViewOnClickListener)).setValue(viewModel));
                }
            }
            // Contact group (0x19). safeUnbox turns a null Boolean into false, so a null field or
            // a field holding null hides the phone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasContact
                        viewModelHasContact = viewModel.hasContact;
                    }
                updateRegistration(3, viewModelHasContact);


                    if (viewModelHasContact != null) {
                        // read viewModel.hasContact.get()
                        viewModelHasContactGetValue = viewModelHasContact.get();
                    }
                    // read safeUnbox(viewModel.hasContact.get())
                    viewModelHasContactJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasContactJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.hasContact.get()) ? View.VISIBLE : View.GONE
                    viewModelHasContactViewVISIBLEViewGONE = ((viewModelHasContactJavaLangBooleanUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Bit 0x100 means shopPhone was null, so shopMobile is fetched as the phone fallback. For
        // example, shopPhone null with shopMobile set shows shopMobile in tvPhone.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelShopGetValue != null) {
                    // read viewModel.shop.get().shopMobile
                    viewModelShopShopMobileJavaLangStringVal = viewModelShopGetValue.getShopMobile();
                }
        }
        // Bit 0x400 means shopMerchantname was null, so shortName is fetched for tvCode.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelShopGetValue != null) {
                    // read viewModel.shop.get().shortName
                    viewModelShopShortNameJavaLangStringVal = viewModelShopGetValue.getShortName();
                }
        }

        // Only a null value triggers a fallback; any non-null shopPhone or shopMerchantname is
        // shown as it is.
        if ((dirtyFlags & 0x13L) != 0) {

                // read (viewModel.shop.get().shopPhone == null) ? viewModel.shop.get().shopMobile : viewModel.shop.get().shopPhone
                viewModelShopShopPhoneOrMobile = ((viewModelShopShopPhoneJavaLangObjectNull) ? (viewModelShopShopMobileJavaLangStringVal) : (viewModelShopShopPhoneJavaLangStringVal));
                // read (viewModel.shop.get().shopMerchantname == null) ? viewModel.shop.get().shortName : viewModel.shop.get().shopMerchantname
                viewModelShopShopMerchantnameOrShortName = ((viewModelShopShopMerchantnameJavaLangObjectNull) ? (viewModelShopShortNameJavaLangStringVal) : (viewModelShopShopMerchantnameJavaLangStringVal));
        }

        // Apply phase: each view is written only when its group mask matches, so a typeName change
        // alone touches only tvType.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnNavigation.setOnClickListener(viewModel_onNavigateClickGhbViewViewOnClickListenerNull);
            this.tvPhone.setOnClickListener(viewModel_onCallClickGhbViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The logo goes through ImageBindingAdapters.setImageUrl with the shop's image URL,
            // which is null when there is no shop.
            com.nordaria.guohuibao.home.ImageBindingAdapters.setImageUrl(this.ivLogo, viewModelShopImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelShopShopAddressJavaLangStringVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelShopShopMerchantnameOrShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelShopShopNameJavaLangStringVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelShopShopPhoneOrMobile);
        }
        // Only tvPhone's visibility follows hasContact; its text and click listener are set by the
        // groups above either way.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvPhone.setVisibility(viewModelHasContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel value;
        /**
         * Stores the target and returns null for a null view model, so setOnClickListener clears
         * the listener instead of installing one with no target.
         */
        public ItemStoreViewModelOnNavigateClickGhbViewViewOnClickListener setValue(com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the view model's onNavigateClick.
            this.value.onNavigateClick(arg0); 
        }
    }
    /**
     * Same pattern as the navigate stub, forwarding taps on tvPhone to the view model's
     * onCallClick.
     */
    public static class ItemStoreViewModelOnCallClickGhbViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel value;
        public ItemStoreViewModelOnCallClickGhbViewViewOnClickListener setValue(com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

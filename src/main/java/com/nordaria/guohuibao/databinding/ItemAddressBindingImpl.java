/*
 * Fills an address list item's three TextViews from an AddressListBean: consignee name, telephone,
 * and a full address made by joining province, city, district and street address. No field is
 * observed, so the texts change only when setAddress is called or the binding is invalidated.
 * Either case sets a dirty bit that executeBindings tests before it refreshes all three views
 * together.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.UserAddressListInfo;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // No includes and no id-only views; the four views come from slots 0 root, 1 name, 2
        // telephone and 3 address.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvConsigneeName;
    @NonNull
    private final android.widget.TextView tvConsigneeTelephone;
    @NonNull
    private final android.widget.TextView tvAddress;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConsigneeName = (android.widget.TextView) bindings[1];
        this.tvConsigneeName.setTag(null);
        this.tvConsigneeTelephone = (android.widget.TextView) bindings[2];
        this.tvConsigneeTelephone.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the first pass fills all three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 (the address) is accepted; other ids return false.
        if (14 == variableId) {
            setAddress((UserAddressListInfo.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable UserAddressListInfo.AddressListBean Address) {
        this.address = Address;
        // Any call sets 0x1, even with the same bean again, so every getter is re-read on the next
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false.
        switch (localFieldId) {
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
        java.lang.String uaConsigneeNameUaProvinceUaCity = null;
        java.lang.String addressUaCity = null;
        java.lang.String addressUaAddress = null;
        java.lang.String addressUaConsigneeName = null;
        java.lang.String addressUaProvince = null;
        java.lang.String addressUaDistrict = null;
        java.lang.String uaConsigneeDistrictUaAddress = null;
        com.nordaria.guohuibao.model.UserAddressListInfo.AddressListBean address = this.address;
        java.lang.String addressUaConsigneeTelephone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address every part stays null. Java concatenation writes each null
                // part as the text null, so the address view shows nullnullnullnull, while name
                // and telephone are set to null.
                if (address != null) {
                    // read address.uaCity
                    addressUaCity = address.getUaCity();
                    // read address.uaAddress
                    addressUaAddress = address.getUaAddress();
                    // read address.uaConsigneeName
                    addressUaConsigneeName = address.getUaConsigneeName();
                    // read address.uaProvince
                    addressUaProvince = address.getUaProvince();
                    // read address.uaDistrict
                    addressUaDistrict = address.getUaDistrict();
                    // read address.uaConsigneeTelephone
                    addressUaConsigneeTelephone = address.getUaConsigneeTelephone();
                }


                // read address.uaProvince() + address.uaCity();
                uaConsigneeNameUaProvinceUaCity = addressUaProvince + addressUaCity;
                // read (address.uaProvince() + address.uaCity()) + address.uaDistrict();
                uaConsigneeDistrictUaAddress = uaConsigneeNameUaProvinceUaCity + addressUaDistrict;
                // read ((address.uaProvince() + address.uaCity()) + address.uaDistrict()) + address.uaAddress();
                uaConsigneeDistrictUaAddress = uaConsigneeDistrictUaAddress + addressUaAddress;
        }
        // The same 0x3 mask as above, so the three views are always set together from the values
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, addressUaConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeTelephone, addressUaConsigneeTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, uaConsigneeDistrictUaAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}

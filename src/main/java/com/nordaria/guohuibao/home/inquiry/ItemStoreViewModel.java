/*
 * View model for one store row in the list. The constructor works out the display type name and
 * whether any contact number exists, and two click handlers place a call or open a map navigation
 * chooser for the store. The call path needs the CALL_PHONE permission on Android M and later.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemStoreBinding;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

import java.util.List;

public class ItemStoreViewModel extends BaseItemViewModel {



    public ObservableField<ShopsListInfo.RowsBean> shop = new ObservableField<>();

    /**
     * True when either the landline or the mobile number is non-null and non-empty.
     */
    public ObservableField<Boolean> hasContact = new ObservableField<>();
    /**
     * Never changed, so permission requests always use request code 0.
     */
    private int permissionRequestCode = 0;

    public ObservableField<String> typeName = new ObservableField<>();
    ItemStoreBinding storeBinding;

    public ItemStoreViewModel(BaseActivity activity, ShopsListInfo.RowsBean item, List<StoreTypeInfo.OptionTeamList0Bean> optionTeamList, ItemStoreBinding storeBinding) {
        super(activity);
        shop.set(item);
        this.storeBinding = storeBinding;
        // Looks up the shop's type code in optionTeamList. If several entries match, the last one
        // wins, and if none match, typeName stays null.
        for (StoreTypeInfo.OptionTeamList0Bean typeInfo : optionTeamList) {
            if (item.getShopType().equals(typeInfo.getOptionItemCode()))
                typeName.set(typeInfo.getOptionDisplayValue());
        }
        hasContact.set((item.getShopPhone() != null && !"".equals(item.getShopPhone())) || (item.getShopMobile() != null && !"".equals(item.getShopMobile())));
    }

    public void onCallClick(View view) {
        PhoneAndMapHelper helper;
        ActionBean actionBean=new ActionBean();
        // From Android M on, CALL_PHONE is a runtime permission and must be checked before
        // calling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = permissionRequestCode;
            String[] permissions = {Manifest.permission.CALL_PHONE};
            int permissionCode= ContextCompat.checkSelfPermission(activity, permissions[0]);
            // When permission is missing, this tap only triggers the request. No call is made, so
            // the user must tap again after granting.
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_CONTACT);
            } else {
                helper = new PhoneAndMapHelper(activity);
                // The dialled number is read from the bound tvPhone text, not from the shop
                // fields.
                helper.makeCall(storeBinding.tvPhone.getText().toString(),
                        activity.getString(R.string.is_call_store_phone));
            }
        } else {
            // Before M, the permission is granted at install time, so the call goes ahead
            // directly.
            helper = new PhoneAndMapHelper(activity);
            helper.makeCall(storeBinding.tvPhone.getText().toString(),
                    activity.getString(R.string.is_call_store_phone));
        }
    }

    public void onNavigateClick(View view) {
        // The label passed to the chooser is shopName and shortName joined with no separator.
        PhoneAndMapHelper.showMapNavigationChooser(activity,shop.get().getLatitude(),shop.get().getLongitude(),shop.get().getShopName()+shop.get().getShortName(),"");
    }




}

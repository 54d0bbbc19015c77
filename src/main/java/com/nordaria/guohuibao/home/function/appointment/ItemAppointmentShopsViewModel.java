/*
 * Item view model for one shop row. It holds the shop for binding, and on tap it opens a map
 * navigation chooser for that shop.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

public class ItemAppointmentShopsViewModel extends BaseItemViewModel {
    public ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean> shop = new ObservableField<>();
    public ItemAppointmentShopsViewModel(BaseActivity activity, AppointmentListInfo.ResultLsBean.PkecShopsBean shop) {
        super(activity);
        this.shop.set(shop);
    }

    /**
     * Passes latitude, longitude, name and address in that order. A null shop would fail here.
     */
    public void onShopClick(View view){
        AppointmentListInfo.ResultLsBean.PkecShopsBean shop = this.shop.get();
        PhoneAndMapHelper.showMapNavigationChooser(activity, shop.getShopLatitude(),shop.getShopLongitude(), shop.getShopName(),  shop.getShopAddress());
    }
}

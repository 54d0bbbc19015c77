/*
 * Backs the bottom card shown for one store on the map. bean holds the store and is replaced
 * through setBean; onClick handles the card's buttons.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

public class StoreMapBottomViewModel extends BaseItemViewModel {

    public ObservableField<ShopsListInfo.RowsBean> bean = new ObservableField<>();

    public StoreMapBottomViewModel(BaseActivity activity, ShopsListInfo.RowsBean bean) {
        super(activity);
        this.bean.set(bean);
    }

    public void onClick(View view) {
        // The go-there button opens the navigation chooser with the store's coordinates, name and
        // address; every click, this one included, then posts "dismissBottom" on RxBus.
        if (view.getId() == R.id.bt_bottom_go_there) {
            PhoneAndMapHelper.showMapNavigationChooser(activity, bean.get().getLatitude(),
                    bean.get().getLongitude(), bean.get().getShopName(),
                    bean.get().getShopAddress());
        }
        ActionBean b = new ActionBean();
        b.setAction("dismissBottom");
        RxBus.getInstance().post(b);
    }

    public void setBean(ShopsListInfo.RowsBean bean) {
        this.bean.set(bean);
    }
}

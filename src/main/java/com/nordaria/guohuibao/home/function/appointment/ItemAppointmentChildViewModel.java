/*
 * Item view model for one appointment entry. It holds the ResultLsBean in an observable field for
 * binding, and on tap it broadcasts that bean on the RxBus.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

public class ItemAppointmentChildViewModel extends BaseItemViewModel {
    public ObservableField<AppointmentListInfo.ResultLsBean> bean = new ObservableField<>();
    public ItemAppointmentChildViewModel(BaseActivity activity, AppointmentListInfo.ResultLsBean bean) {
        super(activity);
        this.bean.set(bean);
    }

    /**
     * Subscribers recognize the event by the "clickAppointmentMerchant" action string, so that
     * string must match on both sides.
     */
    public void onAppointmentClick(View view) {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("clickAppointmentMerchant");
        actionBean.setBean(bean.get());
        RxBus.getInstance().post(actionBean);
    }
}

/*
 * Item view model for one hospital appointment in a list. It holds the appointment bean in an
 * observable field for data binding and opens the detail screen with that bean when the item is
 * clicked.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;

public class ItemMyAppointmentViewModel extends BaseItemViewModel {

    public ObservableField<MyHospitalAppointmentInfo.RegistInfosBean> appointment = new ObservableField<>();

    public ItemMyAppointmentViewModel(BaseActivity activity, MyHospitalAppointmentInfo.RegistInfosBean appointment) {
        super(activity);
        this.appointment.set(appointment);
    }

    public void onDetailClick(View view) {
        Intent intent = new Intent(activity, MyHospitalAppointmentDetailActivity.class);
        intent.putExtra("appointmentBean", appointment.get());
        // Started for a result with request code 0, so the hosting activity can react when the
        // detail screen returns.
        activity.startActivityForResult(intent, 0);
    }
}

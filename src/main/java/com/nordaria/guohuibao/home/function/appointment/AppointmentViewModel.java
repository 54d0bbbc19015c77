/*
 * View model of the appointment activity. It loads nothing itself; on initData it places an
 * AppointmentFragment into the fl_appointment container.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityAppointmentBinding;

public class AppointmentViewModel extends BaseViewModel<AppointmentActivity,ActivityAppointmentBinding> {


    public AppointmentViewModel(AppointmentActivity context, ActivityAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context.replaceFragment(R.id.fl_appointment, new AppointmentFragment());
    }
}

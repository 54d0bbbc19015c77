/*
 * Hosts the hospital-appointment screen: the base activity inflates the layout id returned here
 * and uses the view model built below.
 */
package com.nordaria.guohuibao.home.function.jylt;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityAppointmentHospitalBinding;

public class AppointmentHospitalActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_hospital;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return buildViewModel();
    }

    protected AppointmentHospitalViewModel buildViewModel() {
        // The view model is created with this activity and its binding, then set on the binding so
        // that layout expressions can reach it.
        AppointmentHospitalViewModel appointmentHospitalViewModel = new AppointmentHospitalViewModel(this,
                (ActivityAppointmentHospitalBinding) binding);
        ((ActivityAppointmentHospitalBinding) binding).setViewModel(appointmentHospitalViewModel);
        return appointmentHospitalViewModel;
    }
}

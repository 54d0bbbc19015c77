/*
 * Sets up the appointment activity by placing a new AppointmentHospitalFragment in the
 * fl_appointment container when initData runs. loadData has nothing to fetch, so all content comes
 * from that fragment.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityAppointmentHospitalBinding;

public class AppointmentHospitalViewModel extends BaseViewModel<AppointmentHospitalActivity, ActivityAppointmentHospitalBinding> {

    public AppointmentHospitalViewModel(AppointmentHospitalActivity context, ActivityAppointmentHospitalBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startFragmentAt(R.id.fl_appointment, new AppointmentHospitalFragment());
    }
}

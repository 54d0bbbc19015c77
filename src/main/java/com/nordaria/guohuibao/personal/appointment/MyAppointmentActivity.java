/*
 * Activity hosting the appointment screen: the base class asks it for a layout and a view model,
 * and it builds a MyAppointmentViewModel around its data binding.
 */
package com.nordaria.guohuibao.personal.appointment;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyAppointmentBinding;

public class MyAppointmentActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_appointment;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected MyAppointmentViewModel showUpdateDialog() {
        // The view model is attached to the layout binding before it is returned, so layout
        // expressions can call into it.
        MyAppointmentViewModel myAppointmentViewModel = new MyAppointmentViewModel(this, (ActivityMyAppointmentBinding) binding);
        ((ActivityMyAppointmentBinding) binding).setViewModel(myAppointmentViewModel);
        return myAppointmentViewModel;
    }
}

/*
 * Hosts the checkup appointment screen. The base activity inflates activity_appointment, then
 * createViewModel builds the appointment ViewModel on the resulting binding, attaches it as the
 * layout's viewModel variable and returns it to the base class.
 */
package com.nordaria.guohuibao.home.function.appointment;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityAppointmentBinding;

/**
 * 体检预约：套餐列表、套餐详情和立即预约都在这个页面的 fragment 中
 */
public class AppointmentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected AppointmentViewModel showUpdateDialog() {
        AppointmentViewModel viewModel = new AppointmentViewModel(this, (ActivityAppointmentBinding) binding);
        ((ActivityAppointmentBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

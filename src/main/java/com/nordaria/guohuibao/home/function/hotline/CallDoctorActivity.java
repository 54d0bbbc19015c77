/*
 * Hosts the phone-doctor screen. It supplies the layout and builds a CallDoctorViewModel over the
 * inflated binding.
 */
package com.nordaria.guohuibao.home.function.hotline;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityCallDoctorBinding;

/**
 * 电话医生
 */
public class CallDoctorActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_doctor;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model comes from showUpdateDialog, which builds it and sets it on the binding.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected CallDoctorViewModel showUpdateDialog() {
        // The cast holds because getLayoutId returns activity_call_doctor, which the base class
        // must inflate before this runs.
        CallDoctorViewModel viewModel = new CallDoctorViewModel(this, (ActivityCallDoctorBinding) binding);
        ((ActivityCallDoctorBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

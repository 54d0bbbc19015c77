/*
 * Shows the checkup merchant list. The base fragment inflates fragment_appointment,
 * createViewModel builds the list ViewModel on that binding, and initView then attaches the same
 * ViewModel as the layout's viewModel variable.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentBinding;

/**
 * 体检预约-机构及套餐列表
 */
public class AppointmentFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return new AppointmentFragmentViewModel(this, (FragmentAppointmentBinding) binding);
    }

    @Override
    protected void initView() {
        ((FragmentAppointmentBinding) binding).setViewModel((AppointmentFragmentViewModel) viewModel);
    }
}

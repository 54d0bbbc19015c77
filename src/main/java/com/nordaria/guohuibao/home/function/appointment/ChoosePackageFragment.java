/*
 * Shows the details of one appointment package. It takes the ResultLsBean from the "bean" argument
 * and exposes it to ChoosePackageFragmentViewModel, which builds the list.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentChoosePackageBinding;
import com.nordaria.guohuibao.model.AppointmentListInfo;

public class ChoosePackageFragment extends BaseFragment {

    /**
     * Public so the view model constructor can read it. It is null when no arguments were given.
     */
    public AppointmentListInfo.ResultLsBean bean;

    public static ChoosePackageFragment newInstance(Bundle bundle) {

        ChoosePackageFragment fragment = new ChoosePackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_package;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    protected ChoosePackageFragmentViewModel buildViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            bean = (AppointmentListInfo.ResultLsBean) getArguments().getSerializable("bean");
        }
        // Must run after bean is assigned above, because the view model copies bean in its
        // constructor.
        return new ChoosePackageFragmentViewModel(this, (FragmentChoosePackageBinding) binding);
    }

    @Override
    protected void initView() {
        FragmentChoosePackageBinding fragmentChoosePackageBinding = (FragmentChoosePackageBinding) binding;
        fragmentChoosePackageBinding.setViewModel((ChoosePackageFragmentViewModel) viewModel);
    }
}

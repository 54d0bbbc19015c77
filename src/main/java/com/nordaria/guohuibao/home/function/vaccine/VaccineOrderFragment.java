package com.nordaria.guohuibao.home.function.vaccine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentVaccineOrderBinding;

/**
 * The status is passed to a constructor, which the lint check would flag, and kept in the
 * arguments too, so a fragment the system re-creates with the no-argument constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class VaccineOrderFragment extends BaseFragment {

    /**
     * Null means all orders; 1 to 4 is sent as the status filter.
     */
    private Integer status;
    private VaccineOrderFragmentViewModel viewModel3;

    public VaccineOrderFragment() {
    }

    public VaccineOrderFragment(Integer status) {
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putSerializable("status", status);
        setArguments(arguments);
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return createViewModel2(savedInstanceState);
    }

    /**
     * Keeps the view model in a field so initView can bind it to the layout.
     */
    protected VaccineOrderFragmentViewModel createViewModel2(Bundle savedInstanceState) {
        viewModel3 = new VaccineOrderFragmentViewModel(this, (FragmentVaccineOrderBinding) binding);
        return viewModel3;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vaccine_order;
    }

    @Override
    protected void initView() {
        ((FragmentVaccineOrderBinding) binding).setViewModel(viewModel3);
    }

    public Integer getStatus() {
        return getArguments() != null ? (Integer) getArguments().getSerializable("status") : status;
    }
}

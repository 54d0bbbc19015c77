/*
 * Hosts the insurance tab: the fragment supplies the fragment_insurance layout to its base class
 * and, when asked for a view model, builds an InsuranceViewModel around the inflated binding and
 * attaches it to that binding so layout expressions can call it.
 */
package com.nordaria.guohuibao.insure;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInsuranceBinding;

public class InsuranceFragment extends BaseFragment {


    /**
     * Attaches an empty arguments bundle, so getArguments on this fragment returns that bundle
     * rather than null.
     */
    public static InsuranceFragment newInstance(){
        Bundle arg = new Bundle();
        InsuranceFragment fragment = new InsuranceFragment();
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return createInsuranceViewModel(savedInstanceState);
    }

    protected InsuranceViewModel createInsuranceViewModel(Bundle savedInstanceState) {
        InsuranceViewModel viewModel = new InsuranceViewModel(this,(FragmentInsuranceBinding)binding);
        ((FragmentInsuranceBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance;
    }


}

/*
 * Hosts the payee-information list screen. The position passed to newInstance travels in the
 * arguments under "position", where the view model reads it to preselect a row. The fragment
 * builds its ClaimInformationViewModel on the data binding and reloads the list when a fragment it
 * started for result returns.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentClaimInformationBinding;

public class ClaimInformationFragment extends BaseFragment {


    public static ClaimInformationFragment newInstance(int positon) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", positon);
        ClaimInformationFragment fragment = new ClaimInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any returned result triggers a reload, whatever its request or result code, so a payee added
     * or edited in the child screen shows in the list.
     */
    @Override
    public void onFragmentResult(int requestCode, int resutlCode, Bundle data) {
        super.onFragmentResult(requestCode, resutlCode, data);

        // 刷新操作
        ((ClaimInformationViewModel) viewModel).initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim_information;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return bindViewModel(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    /**
     * The binding is cast to FragmentClaimInformationBinding and gets the new view model as its
     * variable, so layout expressions can reach it.
     */
    protected ClaimInformationViewModel bindViewModel(Bundle savedInstanceState) {
        ClaimInformationViewModel claimInformationViewModel = new ClaimInformationViewModel(this, ((FragmentClaimInformationBinding) binding));
        ((FragmentClaimInformationBinding) binding).setViewModel(claimInformationViewModel);
        return claimInformationViewModel;
    }

}

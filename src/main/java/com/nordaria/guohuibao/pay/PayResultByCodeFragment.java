/*
 * Shows a pushed deal result: newInstance stores the DealResponseInfo under "dealInfo", and the
 * view model reads it back. initView binds that view model to fragment_pay_result.
 */
package com.nordaria.guohuibao.pay;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPayResultBinding;
import com.nordaria.guohuibao.model.DealResponseInfo;

/**
 * 付款结果页，参数 "dealInfo" 为服务器推送的交易结果
 */
public class PayResultByCodeFragment extends BaseFragment {

    public static PayResultByCodeFragment newInstance(DealResponseInfo dealInfo) {
        Bundle args = new Bundle();
        // A null dealInfo is stored as null, and the view model checks for it before using the
        // shop image.
        args.putSerializable("dealInfo", dealInfo);
        PayResultByCodeFragment fragment = new PayResultByCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return new PayResultByCodeFragmentViewModel(this, (FragmentPayResultBinding) binding);
    }

    @Override
    protected void initView() {
        ((FragmentPayResultBinding) binding).setViewModel((PayResultByCodeFragmentViewModel) viewModel);
    }
}

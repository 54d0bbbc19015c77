/*
 * Reads the deal from the fragment arguments into result, which the layout displays, and loads the
 * shop logo. PayCodeFragmentViewModel opens this page when a deal result is pushed.
 */
package com.nordaria.guohuibao.pay;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPayResultBinding;
import com.nordaria.guohuibao.model.DealResponseInfo;

/**
 * 付款结果：显示服务器推送的交易信息
 */
public class PayResultByCodeFragmentViewModel extends BaseFragmentViewModel<PayResultByCodeFragment, FragmentPayResultBinding> {
    public ObservableField<DealResponseInfo> result = new ObservableField<>();

    public PayResultByCodeFragmentViewModel(PayResultByCodeFragment fragment, FragmentPayResultBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        binding.toolbar.setTitle("付款结果");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishClickListener());
        // The key must match the one PayResultByCodeFragment.newInstance writes.
        DealResponseInfo dealInfo = (DealResponseInfo) arguments.getSerializable("dealInfo");
        result.set(dealInfo);
        if (dealInfo != null && dealInfo.getShopImg() != null) {
            // The shop image path is appended to UrlConfig.defaultUrl; with a null deal or image
            // the logo view is left untouched.
            Glide.with(context).load(UrlConfig.defaultUrl + dealInfo.getShopImg()).into(binding.ivStoreLogo);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Finishes the whole host activity, not just this fragment, so back from the result also
     * leaves the pay code screen.
     */
    public void onBackClick(View view) {
        context.finish();
    }
}

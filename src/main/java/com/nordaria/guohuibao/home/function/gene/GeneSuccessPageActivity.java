/*
 * Shows the gene order payment success page: the base activity inflates
 * activity_gene_success_page, and createViewModel attaches the success ViewModel to that binding.
 */
package com.nordaria.guohuibao.home.function.gene;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneSuccessPageBinding;

/**
 * 基因检测订单支付成功
 */
public class GeneSuccessPageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_success_page;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return new GeneSuccessPageViewModel(this, (ActivityGeneSuccessPageBinding) binding);
    }
}

/*
 * Pay code screen host: it inflates activity_pay_code and binds PayCodeViewModel to it. That view
 * model places PayCodeFragment, which does the real work.
 */
package com.nordaria.guohuibao.pay;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPayCodeBinding;

/**
 * 付款码：向商家出示付款码，支付结果由推送返回
 */
public class PayCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_code;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The returned view model is also set as the layout variable before being handed back.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected PayCodeViewModel showUpdateDialog() {
        PayCodeViewModel viewModel = new PayCodeViewModel(this, (ActivityPayCodeBinding) binding);
        ((ActivityPayCodeBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

/*
 * Activity-level view model for the pay code screen; it only places PayCodeFragment, whose own
 * view model does the rest.
 */
package com.nordaria.guohuibao.pay;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPayCodeBinding;

public class PayCodeViewModel extends BaseViewModel<PayCodeActivity, ActivityPayCodeBinding> {

    public PayCodeViewModel(PayCodeActivity context, ActivityPayCodeBinding binding) {
        super(context, binding);
    }

    /**
     * Nothing is loaded at activity level.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 页面重建时 fragment 由系统恢复
        if (savedInstanceState == null) {
            startFragmentAt(R.id.fl_pay_code, PayCodeFragment.newInstance());
        }
    }
}

/*
 * Hosts the rapid-settlement claim detail screen: it names the layout to inflate, registers itself
 * in the ActivityStack singleton, then builds RapidSettlementClaimsDetailViewModel on the cast
 * binding, stores it as the layout's viewModel variable and returns it to the base activity.
 */
package com.nordaria.guohuibao.insure.record;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class RapidSettlementClaimsDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rapid_settlement_claims_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected RapidSettlementClaimsDetailViewModel showUpdateDialog() {
        // Registration happens inside createViewModel's path, so it runs each time the base
        // activity asks for a view model.
        ActivityStack.getInstance().addActivity(this);
        RapidSettlementClaimsDetailViewModel mainViewModel = new RapidSettlementClaimsDetailViewModel(this, (ActivityRapidSettlementClaimsDetailBinding) binding);
        ((ActivityRapidSettlementClaimsDetailBinding) binding).setViewModel(mainViewModel);
        return mainViewModel;
    }
}

/*
 * Hosts the quick claim application screen, inflating its layout and creating a
 * RapidSettlementClaimsViewModel that it attaches to the data binding.
 */
package com.nordaria.guohuibao.insure.tpa;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsBinding;

/**
 * 快速赔案申请
 */

public class RapidSettlementClaimsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rapid_settlement_claims;
    }

    @Override
    protected RapidSettlementClaimsViewModel createViewModel() {
        RapidSettlementClaimsViewModel viewModel = new RapidSettlementClaimsViewModel(this, (ActivityRapidSettlementClaimsBinding) binding);
        ((ActivityRapidSettlementClaimsBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

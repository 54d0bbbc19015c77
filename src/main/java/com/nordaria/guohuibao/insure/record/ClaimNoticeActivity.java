/*
 * Shows the claim notice screen by inflating its layout and creating a ClaimNoticeViewModel. The
 * model gets the binding and is then set back onto the binding, so layout expressions can reach
 * it.
 */
package com.nordaria.guohuibao.insure.record;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityClaimNoticeBinding;

public class ClaimNoticeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_notice;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Builds the view model for createViewModel. It relies on binding already holding an
     * ActivityClaimNoticeBinding, because it casts that field and passes it on.
     */
    protected ClaimNoticeViewModel showUpdateDialog() {
        ClaimNoticeViewModel viewModel = new ClaimNoticeViewModel(this, ((ActivityClaimNoticeBinding) binding));
        ((ActivityClaimNoticeBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

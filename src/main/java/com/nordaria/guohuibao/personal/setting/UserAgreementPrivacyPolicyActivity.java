/*
 * Hosts the combined user agreement and privacy policy screen. getLayoutId supplies the layout,
 * and createViewModel builds a UserAgreementPrivacyPolicyViewModel over the base class's binding
 * and sets it as the layout's viewModel variable. The cast requires that binding to come from
 * activity_user_agreement_privacy_policy.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityUserAgreementPrivacyPolicyBinding;

/**
 * @desc 用户协议和隐私策略界面
 */

public class UserAgreementPrivacyPolicyActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement_privacy_policy;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected UserAgreementPrivacyPolicyViewModel showUpdateDialog() {
        UserAgreementPrivacyPolicyViewModel viewModel = new UserAgreementPrivacyPolicyViewModel(this, (ActivityUserAgreementPrivacyPolicyBinding) binding);
        ((ActivityUserAgreementPrivacyPolicyBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

/*
 * Shows the bundled agreement-and-privacy-policy page: initData titles the toolbar layout,
 * attaches the navigation listener and loads the HTML asset into the WebView.
 */
package com.nordaria.guohuibao.personal.setting;

import android.os.Bundle;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityUserAgreementPrivacyPolicyBinding;

/**
 * @desc 用户协议和隐私策略界面
 */

public class UserAgreementPrivacyPolicyViewModel extends BaseViewModel<UserAgreementPrivacyPolicyActivity, ActivityUserAgreementPrivacyPolicyBinding> {
    public UserAgreementPrivacyPolicyViewModel(UserAgreementPrivacyPolicyActivity context, ActivityUserAgreementPrivacyPolicyBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarLayout.setTitle("用户协议和隐私政策");
        binding.toolbarLayout.toolbar.setTitle("");
        // Unlike the other setting screens, this toolbar is not installed as the support action
        // bar, and the WebView keeps its default client and settings.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.webView.loadUrl("file:///android_asset/userAgreementAndPrivacyPolicy.html");//调用loadUrl方法为WebView加入链接
    }

}

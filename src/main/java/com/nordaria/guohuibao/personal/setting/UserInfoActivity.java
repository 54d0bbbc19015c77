/*
 * Hosts the user settings screen. The base activity takes its layout from getLayoutId and its view
 * model from createViewModel, which creates a UserInfoViewModel and binds it as the layout's
 * viewModel variable.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityUserInfoBinding;

public class UserInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected UserInfoViewModel showUpdateDialog() {
        UserInfoViewModel viewModel = new UserInfoViewModel(this, (ActivityUserInfoBinding) binding);
        ((ActivityUserInfoBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

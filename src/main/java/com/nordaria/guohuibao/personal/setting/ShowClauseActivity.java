/*
 * Hosts the user-agreement screen. The base activity takes its layout from getLayoutId and its
 * view model from createViewModel, which builds a ShowClauseViewModel over the binding and sets it
 * as the layout's viewModel variable.
 */
package com.nordaria.guohuibao.personal.setting;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityShowClauseBinding;

/**
 * 显示用户协议页面
 */

public class ShowClauseActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_clause;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected ShowClauseViewModel showUpdateDialog() {
        ShowClauseViewModel viewModel = new ShowClauseViewModel(this, (ActivityShowClauseBinding) binding);
        ((ActivityShowClauseBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

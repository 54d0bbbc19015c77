/*
 * Splash screen host. It supplies the layout, and showUpdateDialog creates the SplashViewModel,
 * sets it as the binding's viewModel variable and returns it to the base class.
 */
package com.nordaria.guohuibao.home.splash;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySplashBinding;

/**
 * 启动页：按本地保存的状态进入引导页、首页或登录页
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected SplashViewModel showUpdateDialog() {
        // The binding is cast and used here, so it must already be inflated when createViewModel
        // runs.
        SplashViewModel viewModel = new SplashViewModel(this, (ActivitySplashBinding) binding);
        ((ActivitySplashBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

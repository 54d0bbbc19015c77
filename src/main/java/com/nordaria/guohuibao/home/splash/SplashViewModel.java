/*
 * Decides when and where to leave the splash screen. initData reads the login and client-image
 * preferences, may show that image with a skip text, and posts nextRunnable after 1.5 or 3
 * seconds. Both the timer and the skip click end in goNext. goNext runs only once, cancels the
 * pending timer, and picks the next screen from stored flags.
 */
package com.nordaria.guohuibao.home.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySplashBinding;
import com.nordaria.guohuibao.home.HomeActivity;
import com.nordaria.guohuibao.home.guide.GuideActivity;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

/**
 * 启动页：首次使用进入引导页，已登录进入首页，其余进入登录页。
 * 已登录且配置了企业导购时先显示客户经理图片，可点击跳过。
 */
public class SplashViewModel extends BaseViewModel<SplashActivity, ActivitySplashBinding> {

    /**
     * 启动页停留时间，显示客户经理图片时停留更久
     */
    private static final long SPLASH_DELAY = 1500;
    private static final long CLIENT_DELAY = 3000;

    /**
     * Bound to the main looper, so goNext runs on the UI thread whether the timer or a click
     * triggers it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first goNext, so a skip click followed by the timer navigates only once.
     */
    private boolean navigated;

    public SplashViewModel(SplashActivity context, ActivitySplashBinding binding) {
        super(context, binding);
    }

    /**
     * 当前页面没有需要请求的数据
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean isLogin = (Boolean) SharedPrefsUtils.getSharedPreference(context, "isLogin", false);
        boolean showClient = (Boolean) SharedPrefsUtils.getSharedPreference(context, "shouldShowClient", false);
        String clientImage = (String) SharedPrefsUtils.getSharedPreference(context, "clientImage", "");

        // All three conditions must hold. A null or empty image path falls back to the plain 1.5 s
        // splash. The image URL is UrlConfig.defaultUrl followed by the stored path.
        if (isLogin && showClient && clientImage != null && clientImage.length() != 0) {
            //显示客户经理图片
            Glide.with(context).load(UrlConfig.defaultUrl + clientImage).into(binding.splashImage);
            binding.passClientText.setVisibility(View.VISIBLE);
            binding.passClientText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goNext();
                }
            });
            handler.postDelayed(nextRunnable, CLIENT_DELAY);
        } else {
            binding.passClientText.setVisibility(View.GONE);
            handler.postDelayed(nextRunnable, SPLASH_DELAY);
        }
    }

    /**
     * Assigned as an instance initializer during construction, so it exists before initData posts
     * it.
     */
    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            goNext();
        }
    };

    /**
     * 按本地状态跳转，只跳转一次；用户已退出启动页时不再跳转
     */
    private void goNext() {
        // The isFinishing check stops navigation for a user who left the splash before the delay
        // expired.
        if (navigated || context.isFinishing()) {
            return;
        }
        navigated = true;
        handler.removeCallbacks(nextRunnable);

        boolean isFirstTime = (Boolean) SharedPrefsUtils.getSharedPreference(context, "isFirstTime", false);
        boolean isLogin = (Boolean) SharedPrefsUtils.getSharedPreference(context, "isLogin", false);
        // isFirstTime is false when never stored and sends the user to the guide. Only once it is
        // true does isLogin choose between home and login.
        if (!isFirstTime) {
            context.navigateTo(GuideActivity.class);
        } else if (isLogin) {
            context.navigateTo(HomeActivity.class);
        } else {
            context.navigateTo(LoginActivity.class);
        }
        context.finish();
    }
}

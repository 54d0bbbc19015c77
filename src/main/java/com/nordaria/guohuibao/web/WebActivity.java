/*
 * Generic web page screen. newIntent packs the title into "name" and the address into "Url";
 * WebViewModel reads these extras. newIntent never sets "optionMenuOn", so a caller who wants the
 * home menu must add that extra to the intent itself.
 */
package com.nordaria.guohuibao.web;

import android.content.Context;
import android.content.Intent;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityWebBinding;

/**
 * 通用网页容器：标题取 "name"，地址取 "Url"，"optionMenuOn" 为 true 时显示回到首页的菜单
 */
public class WebActivity extends BaseActivity {

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("Url", url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model is built by showUpdateDialog, which despite its name only creates and
        // binds it.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected WebViewModel showUpdateDialog() {
        // Uses the inherited binding, so binding must already hold the inflated ActivityWebBinding
        // when createViewModel runs, or the cast and setViewModel fail.
        WebViewModel viewModel = new WebViewModel(this, (ActivityWebBinding) binding);
        ((ActivityWebBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}

/*
 * Shows the bundled user agreement in a WebView. initData sets up the toolbar, installs a client
 * that keeps link navigation inside the WebView, enables JavaScript and overview mode, and then
 * loads the HTML file from the app's assets.
 */
package com.nordaria.guohuibao.personal.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityShowClauseBinding;

/**
 * @desc 显示用户协议
 */

public class ShowClauseViewModel extends BaseViewModel<ShowClauseActivity, ActivityShowClauseBinding> {
    public ShowClauseViewModel(ShowClauseActivity context, ActivityShowClauseBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("用户协议");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Installed before loadUrl so that tapped links in the agreement load in this WebView
        // rather than being handed to another app.
        binding.webView.setWebViewClient(new ClauseWebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置WebView属性，能够执行Javascript脚本
        binding.webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
        binding.webView.loadUrl("file:///android_asset/userAgreement.html");//调用loadUrl方法为WebView加入链接
    }

    private class ClauseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Loading the URL here and returning true tells the WebView that this navigation has
            // been handled.
            webView.loadUrl(s);
            return true;//返回true
        }
    }

}

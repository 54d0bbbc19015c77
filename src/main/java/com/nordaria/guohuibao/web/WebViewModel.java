package com.nordaria.guohuibao.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityWebBinding;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

/**
 * Drives the WebView in WebActivity. initData reads the intent extras, sets up the toolbar and
 * WebView settings, and installs the back-key, URL and progress handlers. loadData then opens
 * homeUrl. The options menu reuses loadData to jump back to the first page. homeUrl and
 * optionMenuOn are set only in initData, so initData must run before loadData or the menu
 * callbacks for them to take effect.
 */
public class WebViewModel extends BaseViewModel<WebActivity, ActivityWebBinding> {
    /**
     * 打开页面时的地址，菜单"首页"回到这里
     */
    private String homeUrl;
    /**
     * 是否显示回到首页的菜单
     */
    private boolean optionMenuOn;

    public WebViewModel(WebActivity context, ActivityWebBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // A null or empty "Url" extra leaves the WebView blank instead of loading an empty
        // address.
        if (homeUrl != null && homeUrl.length() != 0) {
            binding.webView.loadUrl(homeUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = context.getIntent();
        homeUrl = intent.getStringExtra("Url");
        optionMenuOn = intent.getBooleanExtra("optionMenuOn", false);

        // The "name" extra goes to the included toolbar binding, while the Toolbar widget's own
        // title is cleared before it becomes the support action bar.
        binding.toolbar.setTitle(intent.getStringExtra("name"));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded pages; the SuppressLint on this
        // method silences the lint warning for the JavaScript setting.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Compatibility mode lets https pages load some http subresources instead of blocking all
        // mixed content.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //网页内回退
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is consumed, and only while the page has history. Otherwise
                // false lets the Back key reach the activity, which then leaves the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //电话
                if (url.startsWith("tel:")) {
                    new PhoneAndMapHelper(context).makeCall(url, getString(R.string.is_call_store_phone));
                    return true;
                }
                //微信、支付宝等其他应用的跳转交给系统处理
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        context.showToast("未检测到可以打开该页面的应用");
                    }
                    return true;
                }
                // false lets the WebView load http and https links itself.
                return false;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible while loading and hides once progress reaches 100.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false when the flag is off means no menu is shown.
        if (optionMenuOn) {
            context.getMenuInflater().inflate(R.menu.menu_url_home, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_url_home) {
            // Clears the WebView's back history and then reloads homeUrl through loadData.
            binding.webView.clearHistory();
            loadData();
            return true;
        }
        return false;
    }
}

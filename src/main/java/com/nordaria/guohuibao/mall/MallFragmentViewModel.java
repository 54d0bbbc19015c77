/*
 * Shows the mall page in a WebView. handleArguments configures the WebView first: it enables
 * JavaScript and DOM storage, routes back presses into the page history, passes non-web schemes to
 * other apps and drives the progress bar. initData asks the server for the address, and setting
 * the url field makes the loadUrl binding adapter load it. refresh reuses that stored address or
 * repeats the request.
 */
package com.nordaria.guohuibao.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMallBinding;
import com.nordaria.guohuibao.model.H5UrlInfo;

/**
 * 商城页签：向服务器取商城首页地址后在网页中打开，工具栏的刷新按钮调用 refresh
 */
public class MallFragmentViewModel extends BaseFragmentViewModel<MallFragment, FragmentMallBinding> {
    /**
     * 商城首页地址，设置后由布局加载到网页
     */
    public ObservableField<String> url = new ObservableField<>();

    public MallFragmentViewModel(MallFragment fragment, FragmentMallBinding binding) {
        super(fragment, binding);
    }

    /**
     * Data binding calls this whenever the url field changes; null and empty values are skipped,
     * so clearing the field leaves the current page in place.
     */
    @BindingAdapter("loadUrl")
    public static void loadUrl(WebView webView, String url) {
        if (url != null && url.length() != 0) {
            webView.loadUrl(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void handleArguments(Bundle arguments) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back key press while the page has history is consumed; returning false
                // otherwise lets the key go on to the normal back handling.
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
                //电话、支付等其他应用的跳转交给系统处理
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    // If no app can handle the scheme, startActivity throws and the exception is
                    // turned into a toast.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        context.showToast("未检测到可以打开该页面的应用");
                    }
                    // Returning true keeps the WebView from loading the scheme itself; http and
                    // https return false and load in place.
                    return true;
                }
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.indicator.setProgress(newProgress);
                // The bar follows the page's progress, so 40 shows it at 40 and 100 hides it.
                binding.indicator.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        RetrofitFactory.createApi(context).getMallUrl()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<H5UrlInfo>(context) {
                    @Override
                    public void onNext(H5UrlInfo h5UrlInfo) {
                        // A null response or an empty url counts as no address: the no-data layout
                        // is shown and the WebView hidden, and the reverse when an address exists.
                        String mallUrl = h5UrlInfo == null ? null : h5UrlInfo.getUrl();
                        boolean hasUrl = mallUrl != null && mallUrl.length() != 0;
                        binding.noDataLayout.getRoot().setVisibility(hasUrl ? View.GONE : View.VISIBLE);
                        binding.webView.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
                        // Setting the field triggers loadUrl through the binding, which ignores a
                        // null or empty value.
                        url.set(mallUrl);
                        setUserVisible(hasUrl);
                    }
                });
    }

    /**
     * 已取到地址时重新加载网页，否则重新取地址
     */
    public void refresh() {
        if (url.get() == null || url.get().length() == 0) {
            initData();
        } else {
            binding.webView.loadUrl(url.get());
        }
    }
}

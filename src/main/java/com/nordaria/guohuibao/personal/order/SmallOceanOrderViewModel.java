/*
 * Decides whether to show the small ocean order web page. loadData zips a feature-permission query
 * with a request for the page URL and records in xylddOpen whether the XYLDD function is open. On
 * the main thread it then shows a no-permission message, a no-data layout or the page. initData
 * prepares the WebView that loadData later fills, setting JavaScript, DOM storage, back-key
 * handling and progress reporting.
 */
package com.nordaria.guohuibao.personal.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySmallOceanOrderBinding;
import com.nordaria.guohuibao.model.H5UrlInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observable;
import rx.functions.Func2;

/**
 * 小洋轮订单：开通了 XYLDD 功能时在网页中打开订单页
 */
public class SmallOceanOrderViewModel extends BaseViewModel<SmallOceanOrderActivity, ActivitySmallOceanOrderBinding> {
    /**
     * Written in the zip combiner and read in onNext; it is false by default, so a missing XYLDD
     * entry or a null list counts as not open.
     */
    private boolean xylddOpen;

    public SmallOceanOrderViewModel(SmallOceanOrderActivity context, ActivitySmallOceanOrderBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiService apiService = RetrofitFactory.createApi(context);
        UserInfo userInfo = App.getUserInfo();
        // zip emits once, and only after both requests return, so the URL and the permission are
        // judged together; an error in either one goes to onError instead. A missing user passes a
        // null user name to the URL request.
        Observable.zip(apiService.confirmIsFunctionOpen(),
                apiService.getXylUrl(userInfo != null ? userInfo.getUserName() : null),
                new Func2<UserPermissionInfo, H5UrlInfo, String>() {
                    @Override
                    public String call(UserPermissionInfo permissionInfo, H5UrlInfo h5UrlInfo) {
                        if (permissionInfo != null && permissionInfo.getMyInfoList() != null) {
                            for (UserPermissionInfo.MyInfoListBean bean : permissionInfo.getMyInfoList()) {
                                // Only the first XYLDD entry counts, because the loop stops there.
                                if ("XYLDD".equals(bean.getFunctionName())) {
                                    xylddOpen = bean.isOpen();
                                    break;
                                }
                            }
                        }
                        // A null response or a null URL becomes "" so that onNext can test the
                        // length instead of checking for null.
                        return h5UrlInfo == null || h5UrlInfo.getUrl() == null ? "" : h5UrlInfo.getUrl();
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<String>(context) {
                    @Override
                    public void onNext(String url) {
                        // The progress bar stays visible only when a page will actually load; the
                        // WebChromeClient then hides it once progress reaches 100.
                        if (!xylddOpen || url.length() == 0) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        // Permission is checked before the URL, so when the function is closed the
                        // no-permission message wins even if a URL came back.
                        if (!xylddOpen) {
                            binding.webView.setVisibility(View.GONE);
                            binding.layoutNoPermission.setVisible(true);
                            binding.layoutNoPermission.setMessage("客官，您的保单暂未提供小洋轮订单的功能哦");
                        } else if (url.length() == 0) {
                            binding.webView.setVisibility(View.GONE);
                            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.webView.loadUrl(url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("小洋轮订单");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.layoutNoData.getRoot().setVisibility(View.GONE);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the page history first. Only the key-down event is handled,
                // and returning false when there is no history lets the activity handle back
                // normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
        // With a WebViewClient set, links followed inside the page load in this WebView rather
        // than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // For example, at 60 the bar shows 60 and stays visible; at 100 it is hidden.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}

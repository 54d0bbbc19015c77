/*
 * Fetches the green-channel page URL from the API and opens it in an in-app WebView with
 * JavaScript and DOM storage enabled. initData configures the toolbar and the WebView, and
 * loadData then runs the request. A progress dialog covers the request and is dismissed on either
 * error or completion. The back key steps through the WebView's history first, and the activity
 * only gets the key when there is no history left.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGreenPassageBinding;
import com.nordaria.guohuibao.model.JYUrl;

/**
 * 就医绿通：向服务器取就医绿通页面地址后在网页中打开
 */
public class GreenPassageViewModel extends BaseViewModel<GreenPassageActivity, ActivityGreenPassageBinding> {

    public GreenPassageViewModel(GreenPassageActivity context, ActivityGreenPassageBinding binding) {
        super(context, binding);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.appointment_hospital_title));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press goes back exactly one page, and
                // returning true consumes the key. When canGoBack is false, the false return lets
                // the activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        // The dialog is dismissed only in onError or onCompleted, so each request ends on one of
        // those two paths.
        context.showProgressDialog(getString(R.string.progressing));
        RetrofitFactory.createApi(context).getJyUrl()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<JYUrl>(context) {
                    @Override
                    public void onNext(JYUrl jyUrl) {
                        // A null result, or a null or empty URL, shows a no-data toast instead of
                        // loading anything.
                        if (jyUrl != null && jyUrl.getUrl() != null && jyUrl.getUrl().length() != 0) {
                            binding.webView.loadUrl(jyUrl.getUrl());
                        } else {
                            context.showToastResId(R.string.http_no_data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed here as well because onCompleted does not run
                        // after an error.
                        context.dismissProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        context.dismissProgressDialog();
                    }
                });
    }
}

package com.nordaria.guohuibao.home.function.akgb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import c.d.b.g_2;

public final class UrlLoadWebViewClient extends WebViewClient {

    UrlLoadWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        g_2.b(view, "view");
        g_2.b(url, "url");
        view.loadUrl(url);
        return true;
    }

}

/*
 * Keeps every navigation inside the WebView. Each requested URL loads in the same view, and
 * returning true stops any other app from handling it.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadWebViewClient extends WebViewClient {

    UrlLoadWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        view.loadUrl(url);
        return true;
    }

}

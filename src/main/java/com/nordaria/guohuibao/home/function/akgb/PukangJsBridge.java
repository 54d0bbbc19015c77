package com.nordaria.guohuibao.home.function.akgb;

import android.webkit.JavascriptInterface;

import c.d.b.g_2;

public final class PukangJsBridge {

    PukangJsBridge() {}

    @JavascriptInterface
    public final boolean isInnerPukang(String key) {
        g_2.b(key, "key");
        return g_2.a("KAD", (Object) key);
    }
}

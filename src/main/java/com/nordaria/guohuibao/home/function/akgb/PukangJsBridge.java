/*
 * Exposed to page JavaScript as pukangbao. isInnerPukang returns true only for the exact key
 * "KAD".
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PukangJsBridge {

    PukangJsBridge() {}

    @JavascriptInterface
    public final boolean isInnerPukang(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return Intrinsics.areEqual("KAD", (Object) key);
    }
}

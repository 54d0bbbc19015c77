/*
 * Thin wrappers that pass tag and message unchanged to Android's debug and error log levels.
 */
package com.nordaria.guohuibao.base.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logErrorMessage(String tag, String msg) {
        Log.e(tag, msg);
    }
}

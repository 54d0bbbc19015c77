// Stand-in for Tencent Bugly's CrashReport: crashes are logged on the device, not uploaded to a server.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    /**
     * isDebug is ignored here; in Bugly it turns on debug logs.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e(TAG, "crash in " + thread.getName() + " (app " + appId + ")", e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}

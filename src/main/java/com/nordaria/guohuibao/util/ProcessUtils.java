/*
 * Looks up the name of the process this code runs in. It scans the running app processes for the
 * entry whose pid equals the current pid and falls back to the package name when the service, the
 * list or a match is missing.
 */
package com.nordaria.guohuibao.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ProcessUtils {

    public static String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses is queried twice, once for the null check and once for the loop,
        // so the two results can differ.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Reached when nothing matched, which yields the default process name rather than null.
        return context.getPackageName();
    }
}

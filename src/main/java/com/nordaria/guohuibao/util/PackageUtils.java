/*
 * Reads this app's own version name from the package manager; getVersionName passes a lookup
 * failure on to the caller, while getVersionNameSafe turns it into an empty string.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /**
     * 取不到版本号时返回空串
     */
    public static String getVersionNameSafe(Context context) {
        try {
            return getVersionName(context);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

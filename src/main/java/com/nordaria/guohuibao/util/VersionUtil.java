/*
 * Compares dotted version strings numerically and tells whether a remote version is newer than the
 * installed one, which comes from PackageUtils.getVersionNameSafe.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;

public class VersionUtil {

    /**
     * 按点分段逐段比较版本号：a较新返回1，相同返回0，b较新返回-1
     */
    public static int compareVersion(String a, String b) {
        String[] first = a.split("\\.");
        String[] second = b.split("\\.");
        // Missing segments count as 0, so "1.0" equals "1". "1.2" against "1.10" compares 2 with
        // 10 and returns -1.
        for (int i = 0; i < Math.max(first.length, second.length); i++) {
            // A non-numeric segment such as "1.2-beta" makes parseInt throw NumberFormatException;
            // empty input also throws, because "" splits into one empty segment.
            int x = i < first.length ? Integer.parseInt(first[i].trim()) : 0;
            int y = i < second.length ? Integer.parseInt(second[i].trim()) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 服务端版本比本机新时为true
     */
    public static boolean isUpdateAvailable(Context context, String remoteVersion) {
        return compareVersion(PackageUtils.getVersionNameSafe(context), remoteVersion) < 0;
    }
}

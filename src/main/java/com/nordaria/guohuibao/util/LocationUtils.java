/*
 * Checks whether GPS location is on and opens the system location settings. Only the GPS provider
 * is checked, so network-based location alone reports false.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationUtils {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开系统的定位设置
     */
    public static void openGps(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets this start from a context that is not an activity; no result comes back,
        // so isGpsEnabled has to be asked again after the user returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

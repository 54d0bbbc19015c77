// Stand-in for the Baidu map SDK's initializer: keeps the application context for the stand-in geocoder.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        // Only keeps the context; unlike the Baidu SDK, nothing is loaded or authorised here.
        SDKInitializer.context = context.getApplicationContext();
    }

    /** The application context given to initialize, null before it. */
    public static Context getContext() {
        return context;
    }
}

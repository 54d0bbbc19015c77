/*
 * Static holder set by init and read by getApp; getApp returns null until init has run.
 */
package com.nordaria.guohuibao.base.util;

import com.nordaria.guohuibao.App;

/**
 * Holds the Application for code that has no Context of its own.
 */
public class AppHolder {

    private static App app;

    public static void init(App application) {
        app = application;
    }

    public static App getApp() {
        return app;
    }
}

/*
 * Holds the server base address and addresses built from it, and builds an H5 home page address
 * from the current location, app version and two session cookie values.
 */
package com.nordaria.guohuibao.api;

import com.amap.api.location.AMapLocation;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.base.util.AppHolder;
import com.nordaria.guohuibao.base.util.LogUtils;
import com.nordaria.guohuibao.util.PackageUtils;

/**
 * APP所用的地址，都在这里定义
 */
public class UrlConfig {

    /**
     * pkecUserUrl and defaultUrl copy this value when the class is initialized, so reassigning
     * baseUrl later leaves them unchanged.
     */
    public static String baseUrl = "https://www.app.example/";

    public static String pkecUserUrl = baseUrl + "PKECUser" + "/";

    public static String defaultUrl = baseUrl;


    public static String buildLvtongHomeUrl() {
        // The location is used without a null check, so it must already be set before this is
        // called.
        AMapLocation location = App.getLocation();
        StringBuffer sb = new StringBuffer("https://h5.app.example/");
        sb.append("home?");
        sb.append("latitude=");
        sb.append(location.getLatitude());
        sb.append("&");
        sb.append("longitude=");
        sb.append(location.getLongitude());
        sb.append("&");
        sb.append("staticTerminal=");
        sb.append("Android");
        sb.append("&");
        sb.append("staticVersion=");
        sb.append(PackageUtils.getVersionNameSafe(AppHolder.getApp()));
        sb.append("&");
        sb.append("sid=");
        sb.append(RetrofitFactory.getCookieValue(AppHolder.getApp(),"sid"));
        sb.append("&");
        sb.append("rememberMe=");
        sb.append(RetrofitFactory.getCookieValue(AppHolder.getApp(),"rememberMe"));
        // the URL carries session cookies, so it is not logged
        LogUtils.logDebug("pkb","getJYLTH5Url built");
        return sb.toString();
    }
}

/*
 * Holds process-wide state in static fields that any code can read or replace through paired
 * getters and setters: the current tab, page number, last location, cached home-screen and
 * insurance data, subway list, user info, permissions and the auth token. Two fields are filled
 * here: appContext, set in onCreate, and the location default, created by getLocation. Every other
 * field stays null or 0 until a caller stores a value. When the process starts, onCreate also
 * initializes the holder utility, the Baidu map SDK and Bugly crash reporting.
 */
package com.nordaria.guohuibao;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.SDKInitializer;
import com.nordaria.guohuibao.base.util.AppHolder;
import com.nordaria.guohuibao.model.HomeArticlesInfo;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.nordaria.guohuibao.model.InsuranceLogoInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {

    /**
     * Both are public, mutable and start at 10; neither has a getter, so callers read and write
     * the fields directly.
     */
    public static int pageSize = 10;
    public static int pageLimit = 10;
    private static int currentTab;
    public static int getCurrentTab() {
        return currentTab;
    }

    public static void setCurrentTab(int currentTab) {
        App.currentTab = currentTab;
    }

    private static AMapLocation location;
    public static void setLocation(AMapLocation location) {
        App.location = location;
    }

    private static HomeArticlesInfo homeArticles;
    public static void setHomeArticles(HomeArticlesInfo homeArticles) {
        App.homeArticles = homeArticles;
    }

    private static HomeStoreImagesInfo homeStoreImages;
    public static void setHomeStoreImages(HomeStoreImagesInfo homeStoreImages) {
        App.homeStoreImages = homeStoreImages;
    }

    private static InsuranceLogoInfo insuranceLogo;
    public static void setInsuranceLogo(InsuranceLogoInfo insuranceLogo) {
        App.insuranceLogo = insuranceLogo;
    }

    private static SubwayListInfo subwayList;
    public static void setSubwayList(SubwayListInfo subwayList) {
        App.subwayList = subwayList;
    }

    private static UserInfo userInfo;
    public static void setUserInfo(UserInfo userInfo) {
        App.userInfo = userInfo;
    }

    private static UserPermissionInfo userPermission;
    public static void setUserPermission(UserPermissionInfo userPermission) {
        App.userPermission = userPermission;
    }

    private static String token;
    public static void setToken(String token) {
        App.token = token;
    }

    private static int pageNumber;
    public static int getPageNumber() {
        return pageNumber;
    }

    public static void setPageNumber(int pageNumber) {
        App.pageNumber = pageNumber;
    }

    public static String getToken() {
        return token;
    }

    public static SubwayListInfo getSubwayList() {
        return subwayList;
    }

    public static HomeStoreImagesInfo getHomeStoreImages() {
        return homeStoreImages;
    }

    public static HomeArticlesInfo getHomeArticles() {
        return homeArticles;
    }

    /**
     * When no location has been stored, builds an AMapLocation with fixed default coordinates and
     * a blank city and keeps it in the field. Later calls return that same object until
     * setLocation replaces it, so this getter never returns null.
     */
    public static AMapLocation getLocation() {
        if (null == location) {
            location = new AMapLocation("location");
            location.setLatitude(39.915046);
            location.setLongitude(116.403838);
            location.setCity("");
        }

        return location;
    }




    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static UserPermissionInfo getUserPermission() {
        return userPermission;
    }

    /**
     * Set in onCreate from getApplicationContext, so it is null only until onCreate runs.
     */
    private static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        AppHolder.init(this);
        //百度地图初始化
        SDKInitializer.initialize(this);

        //bugly 信息收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

    }

    private static Map<String, ImageView.ScaleType> scaleTypes = new HashMap<>();




}

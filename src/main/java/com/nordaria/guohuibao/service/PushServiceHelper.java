/*
 * Android service that forwards its binding and lifecycle callbacks to Getui's GTServiceManager
 * singleton, so the SDK runs inside this service that the app declares.
 */
package com.nordaria.guohuibao.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

public final class PushServiceHelper extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return GTServiceManager.getInstance().onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GTServiceManager.getInstance().onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GTServiceManager.getInstance().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        GTServiceManager.getInstance().onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The superclass result is discarded, and the SDK's return value sets the start mode the
        // system uses.
        return GTServiceManager.getInstance().onStartCommand(this, intent, flags, startId);
    }
}

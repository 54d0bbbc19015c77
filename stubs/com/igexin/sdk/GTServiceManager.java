// Stand-in for the Getui push SDK's core that runs inside the app's push service (service.PushServiceHelper).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class GTServiceManager {

    /** The application context, set when the SDK is initialized or its service is created. */
    public static Context context;

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(Service service) {
        context = service.getApplicationContext();
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** The push service stays running and is restarted if the system stops it. */
    public int onStartCommand(Service service, Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }
}

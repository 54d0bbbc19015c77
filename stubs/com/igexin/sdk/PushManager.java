// Stand-in for the Getui push SDK and its push server: gives this install a client id and hands the messages sent to it to the app's GTIntentService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the service that hosts the SDK and registers this install; the client id is kept across launches. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        this.context = context.getApplicationContext();
        GTServiceManager.context = this.context;
        this.context.startService(new Intent(this.context, userServiceClass));
        SharedPreferences prefs = this.context.getSharedPreferences("gtsdk", Context.MODE_PRIVATE);
        clientId = prefs.getString("clientId", null);
        // Unlike Getui, whose client id is issued by its server at registration, this stub makes
        // one locally from a random UUID and keeps it in the gtsdk preferences.
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientId", clientId).apply();
        }
        sendClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
        sendClientId();
    }

    /**
     * The push server's side: sends a transmit message to a client id. Returns false, and delivers
     * nothing, unless the id is this install's and a GTIntentService is registered.
     */
    public boolean sendTransmitMessage(String clientId, byte[] payload) {
        if (intentServiceClass == null || this.clientId == null || !this.clientId.equals(clientId)) {
            return false;
        }
        final GTTransmitMessage message = new GTTransmitMessage(payload);
        deliver(new Delivery() {
            @Override
            public void to(GTIntentService service) {
                service.onReceiveMessageData(context, message);
            }
        });
        return true;
    }

    private void sendClientId() {
        if (intentServiceClass == null || clientId == null) {
            return;
        }
        final String id = clientId;
        deliver(new Delivery() {
            @Override
            public void to(GTIntentService service) {
                service.onReceiveClientId(context, id);
            }
        });
    }

    private interface Delivery {
        void to(GTIntentService service);
    }

    /** Each delivery gets a fresh instance of the registered service, on the main thread. */
    private void deliver(final Delivery delivery) {
        final Class<? extends GTIntentService> serviceClass = intentServiceClass;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    delivery.to(serviceClass.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
                }
            }
        });
    }
}

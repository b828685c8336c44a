// Stand-in for Umeng U-Push PushAgent: keeps settings and registers with a device token generated and kept on this device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import java.util.UUID;

/**
 * Keeps a single instance, replaced when called with a different application context; setters only
 * store values, and register reuses a token saved in the umeng_push preferences or saves a new
 * random one.
 */
public class PushAgent {
    private static PushAgent sInstance;
    private final Context context;
    String resourcePackageName;
    int displayNotificationNumber = 1;
    UmengNotificationClickHandler notificationClickHandler;
    UPushThirdTokenCallback thirdTokenCallback;
    long appStartTime;

    private PushAgent(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.context != app) sInstance = new PushAgent(app);
        return sInstance;
    }

    public void setResourcePackageName(String packageName) { resourcePackageName = packageName; }
    public void setDisplayNotificationNumber(int number) { displayNotificationNumber = number; }
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { notificationClickHandler = handler; }
    public void setThirdTokenCallback(UPushThirdTokenCallback callback) { thirdTokenCallback = callback; }
    public void onAppStart() { appStartTime = System.currentTimeMillis(); }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            sp.edit().putString("device_token", token).apply();
        }
        if (callback != null) callback.onSuccess(token);
    }
}

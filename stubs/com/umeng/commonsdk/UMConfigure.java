// Stand-in for Umeng common SDK UMConfigure: records pre-init/init; no data is reported and no OAID is available here.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;
    static String sAppKey, sChannel, sPushSecret;

    public static void preInit(Context context, String appKey, String channel) { sAppKey = appKey; sChannel = channel; }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        sPushSecret = pushSecret;
        isInit = true;
    }

    /** No OAID provider runs here, so the listener gets an empty id. */
    public static void getOaid(Context context, OnGetOaidListener listener) { if (listener != null) listener.onGetOaid(""); }
}

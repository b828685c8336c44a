// Stand-in for QQ Connect Tencent: QQ is not installed here, so login and share report an error to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static boolean sPermissionGranted;
    private final String appId;

    private Tencent(String appId) { this.appId = appId; }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }
    public static Tencent createInstance(String appId, Context context, String authorities) { return createInstance(appId, context); }
    public static void setIsPermissionGranted(boolean granted) { sPermissionGranted = granted; }

    /**
     * Always false here; QQ Connect checks whether QQ is installed.
     */
    public boolean isQQInstalled(Context context) { return false; }

    private void unavailable(IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "appId " + appId));
    }

    public int login(Activity activity, String scope, IUiListener listener) { unavailable(listener); return -1; }
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) { unavailable(listener); }
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) { unavailable(listener); }

    /** No QQ activity ever returns a result here, so nothing is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) { return false; }
}

// Stand-in for Umeng U-Push UmengNotificationClickHandler: default actions for a tapped notification.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.umeng.message.entity.UMessage;

/**
 * Starts new-task activities from the message JSON's activity or url, or the launch intent;
 * dismissNotification is empty.
 */
public class UmengNotificationClickHandler {
    public void dismissNotification(Context context, UMessage msg) {}

    public void launchApp(Context context, UMessage msg) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (i != null) context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void openActivity(Context context, UMessage msg) {
        String activity = msg.raw.optString("activity");
        if (!activity.isEmpty()) context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void openUrl(Context context, UMessage msg) {
        String url = msg.raw.optString("url");
        if (!url.isEmpty()) context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

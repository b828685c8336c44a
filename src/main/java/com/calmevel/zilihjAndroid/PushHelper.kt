/*
 * Configures Umeng analytics and push. preInit runs the light pre-initialization, and init runs
 * the full setup: it installs the notification-click handler through pushSetting and registers the
 * device, sending the token or the failure code only to the log. Both methods read the channel
 * from ChannelUtils, so they report the same channel.
 */
package com.calmevel.zilihjAndroid

import android.content.Context
import android.util.Log
import com.calmevel.zilihj.baseAppModule.ChannelUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

object PushHelper {
    const val TAG = "PushHelper"

    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        // getInstance hands back the agent for this context, and pushSetting fetches it the same
        // way before configuring it.
        val mPushAgent = PushAgent.getInstance(context)
        // Tells the push SDK which package to look up the app's resources under.
        mPushAgent.setResourcePackageName("com.calmevel.zilihjAndroid")
        pushSetting(context)
        // Logs the token for a vendor push channel, where type names the channel.
        mPushAgent.setThirdTokenCallback { type, token ->
            Log.i(TAG, "push type:$type token:$token")
        }
        // Registration runs asynchronously, and the device token is only logged, not kept
        // anywhere.
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i(TAG, "deviceToken: $deviceToken")
            }


            override fun onFailure(errCode: String, errDesc: String) {
                Log.e(TAG, "register failed! code:$errCode,desc:$errDesc")
            }
        })
        if (UMUtils.isMainProgress(context)) {
            registerDevicePush(context)
        }
    }

    fun preInit(context: Context?) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel())
    }

    private fun pushSetting(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setDisplayNotificationNumber(0)
        // Each override calls super first so the SDK's default action still runs, then logs the
        // raw message payload.
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun dismissNotification(context: Context, msg: UMessage) {
                super.dismissNotification(context, msg)
                Log.i(TAG, "dismissNotification: ${msg.raw}".trimIndent())
            }

            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                Log.i(TAG, "click launch app:${msg.raw}".trimIndent())
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                Log.i(TAG, "click open activity:${msg.raw}".trimIndent())
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
                Log.i(TAG, "click open deeplink:${msg.raw}".trimIndent())
            }
        })
    }

    private fun registerDevicePush(context: Context) {

    }
}

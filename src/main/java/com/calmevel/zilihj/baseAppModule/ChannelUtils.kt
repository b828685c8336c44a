package com.calmevel.zilihj.baseAppModule

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.a_2

import h0.f_2

class ChannelUtils {
    companion object {
        /**
         * 获取渠道，
         */
        @JvmStatic
        fun getChannel(context: Context): String {
            return try {
                var channel = f_2.getChannel(context);
                if (!TextUtils.isEmpty(channel))
                    channel ?: getCurrentDefaultChannel()
                else
                    getCurrentDefaultChannel()
            } catch (e: Exception) {
                e.printStackTrace()
                getCurrentDefaultChannel()
            }
        }

        @JvmStatic
        fun getChannel(): String {
            val currentActivity = a_2.getTopActivity() ?: return getCurrentDefaultChannel()
            try {
                return f_2.getChannel(currentActivity) ?: getCurrentDefaultChannel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return getCurrentDefaultChannel()
        }

        @JvmStatic
        fun getAppType(context: Context): Int {
            try {
                var s = f_2.get(context, "appType")
                if (s == null) {
                    s = "0"
                }
                if (!TextUtils.isEmpty(s)) {
                    return s.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        @JvmStatic
        fun getCurrentDefaultChannel() = "xiaomi"
    }
}

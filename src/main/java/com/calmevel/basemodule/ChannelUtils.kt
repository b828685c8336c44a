package com.calmevel.basemodule

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.a

import j5.e

class ChannelUtils {
    companion object {
        /**
         * Falls back to 0 when the value is missing, empty or non-numeric; parseInt's
         * NumberFormatException is caught here.
         */
        @JvmStatic
        fun getAppType(context: Context): Int {
            try {
                val appType = e.a(context, "appType") ?: "0"
                if (!TextUtils.isEmpty(appType)) {
                    return Integer.parseInt(appType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * An empty result from e.c is returned as is. Only null or an exception falls back to the
         * default, unlike the context-taking overload.
         */
        @JvmStatic
        fun getChannel(): String {
            val context: Context
            // With no context from a.e(), e.c is never called.
            context = a.e() ?: return getCurrentDefaultChannel()
            var channel: String
            try {
                channel = e.c(context) ?: getCurrentDefaultChannel()
            } catch (e: Exception) {
                e.printStackTrace()
                channel = getCurrentDefaultChannel()
            }

            return channel
        }

        @JvmStatic
        fun getChannel(context: Context): String {
            var channel: String?
            try {
                channel = e.c(context)
                if (!TextUtils.isEmpty(channel)) {
                    return channel ?: getCurrentDefaultChannel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return getCurrentDefaultChannel()
        }

        @JvmStatic
        fun getCurrentDefaultChannel(): String {
            return "xiaomi"
        }
    }
}

/*
 * Reads the distribution channel and an appType value embedded in the package through
 * WalleChannelReader. Each method falls back to getCurrentDefaultChannel or appType 0 when the
 * value is missing or reading throws.
 */
package com.calmevel.zilihj.baseAppModule

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.meituan.android.walle.WalleChannelReader

class ChannelUtils {
    companion object {
        /**
         * 获取渠道，
         */
        @JvmStatic
        fun getChannel(context: Context): String {
            return try {
                var channel = WalleChannelReader.getChannel(context);
                if (!TextUtils.isEmpty(channel))
                    // channel is known to be non-empty here, so the ?: fallback only satisfies the
                    // nullable type.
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
            // Uses the top activity as the context. With no activity it returns the default
            // without reading anything.
            val currentActivity = ActivityUtils.getTopActivity() ?: return getCurrentDefaultChannel()
            try {
                return WalleChannelReader.getChannel(currentActivity) ?: getCurrentDefaultChannel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return getCurrentDefaultChannel()
        }

        @JvmStatic
        fun getAppType(context: Context): Int {
            try {
                // A missing appType key becomes "0". A non-numeric value makes toInt throw, which
                // the catch turns into the final return of 0.
                var s = WalleChannelReader.get(context, "appType")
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

        /**
         * The value returned by every fallback path above.
         */
        @JvmStatic
        fun getCurrentDefaultChannel() = "xiaomi"
    }
}

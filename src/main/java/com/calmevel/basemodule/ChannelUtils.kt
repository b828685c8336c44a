/*
 * Resolves the app type and the channel name from values WalleChannelReader reads for a Context.
 * They fall back to 0 or to the fixed default channel whenever the reader returns nothing or
 * throws. getChannel() without arguments uses the top activity as that Context and returns the
 * default when there is none.
 */
package com.calmevel.basemodule

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils

import com.meituan.android.walle.WalleChannelReader

class ChannelUtils {
    companion object {
        @JvmStatic
        fun getAppType(context: Context): Int {
            try {
                // A missing key becomes "0". A non-numeric value makes parseInt throw, and the
                // catch below turns that into 0.
                val appType = WalleChannelReader.get(context, "appType") ?: "0"
                if (!TextUtils.isEmpty(appType)) {
                    return Integer.parseInt(appType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        @JvmStatic
        fun getChannel(): String {
            val context: Context
            context = ActivityUtils.getTopActivity() ?: return getCurrentDefaultChannel()
            var channel: String
            try {
                channel = WalleChannelReader.getChannel(context) ?: getCurrentDefaultChannel()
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
                channel = WalleChannelReader.getChannel(context)
                // An empty string counts as no channel, so it also falls through to the default
                // below.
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

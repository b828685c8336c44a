/*
 * Gives each secondary process its own WebView data directory, using the process name as the
 * suffix. Any failure is caught and printed, such as API levels without setDataDirectorySuffix or
 * a call after WebView is already in use.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.Context
import android.webkit.WebView
import androidx.annotation.Keep
import com.blankj.utilcode.util.ProcessUtils

@Keep
class WebViewUtils {

    companion object {
        @JvmStatic
        fun fixBug(context: Context) {
            try {
                // The main process is named after the package, so it keeps the default directory.
                // Call this before the process first uses WebView.
                if (context.packageName != ProcessUtils.getCurrentProcessName()) {
                    WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}

/*
 * Checks whether this app is exempt from battery optimization, and asks the user to grant that
 * exemption. Both calls use the application context's package name. The request opens the system
 * dialog with a package: URI and starts it from the caller's context. Both calls need API 23.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.calmevel.zilihjAndroid.App

object PowerUtils {

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager: Any? = App.mContext.getSystemService(Context.POWER_SERVICE)
        // If the service is missing or is not a PowerManager, the app is reported as not exempt.
        return if (powerManager is PowerManager) {
            powerManager.isIgnoringBatteryOptimizations(App.mContext.packageName)
        } else
            false
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations(context: Context) {
        // startActivity throws if no activity handles this intent. The exception is only printed,
        // so the request then does nothing.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${App.mContext.packageName}")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

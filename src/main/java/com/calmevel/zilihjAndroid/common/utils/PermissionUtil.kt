/*
 * Requests the permissions through utilcode's PermissionUtils and routes the outcome: full grant
 * to onGranted, permanent denial to a dialog whose text comes from onAlwaysDeniedData and whose
 * positive button opens the app's details settings.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.app.AlertDialog
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils

/** Asks for permissions; when one is denied for good, explains why and offers the app's settings. */
object PermissionUtil {
    interface PermissionQuestListener {
        fun onGranted()
        fun onAlwaysDeniedData(): String?
    }

    @JvmStatic
    fun requestPermission(context: Context, listener: PermissionQuestListener, vararg permissions: String) {
        // A denial with no permanent ones reaches neither the listener nor a dialog.
        PermissionUtils.permission(*permissions).callback { isAllGranted, _, deniedForever, _ ->
            if (isAllGranted) listener.onGranted()
            else if (deniedForever.isNotEmpty()) AlertDialog.Builder(context)
                .setMessage(listener.onAlwaysDeniedData())
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置") { _, _ -> PermissionUtils.launchAppDetailsSettings() }
                .show()
        }.request()
    }
}

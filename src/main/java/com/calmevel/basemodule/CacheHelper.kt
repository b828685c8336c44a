/*
 * Keeps two device lookups in memory: the Android ID, fetched on first call and kept once
 * non-empty, and the installed-package list, which getInstallPackage reloads under a lock at most
 * once every 1200 ms.
 */
package com.calmevel.basemodule

import android.content.pm.PackageInfo

import com.blankj.utilcode.util.DeviceUtils

object CacheHelper {
    @Volatile
    private var mAndroidId: String = ""
    @Volatile
    private var mInstallPackages: List<PackageInfo> = mutableListOf()
    @Volatile
    private var lastTimeMillis: Long = 0

    fun getAndroidId(): String {
        if (mAndroidId.isEmpty()) {
            mAndroidId = DeviceUtils.getAndroidID()
        }
        return mAndroidId
    }

    @Synchronized
    fun getInstallPackage(): List<PackageInfo> {
        // A call 1000 ms after the last load returns the cached list, while one at 1300 ms reloads
        // it.
        if (System.currentTimeMillis() - lastTimeMillis > 1200) {
            val packageManager = App.mContext.packageManager
            mInstallPackages = packageManager.getInstalledPackages(0)
            lastTimeMillis = System.currentTimeMillis()
        }
        return mInstallPackages
    }
}

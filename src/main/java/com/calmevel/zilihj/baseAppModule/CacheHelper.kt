/*
 * Caches the Android ID once it is non-empty. The installed-package list is reused until more than
 * 1200 ms have passed since the last fetch.
 */
package com.calmevel.zilihj.baseAppModule

import android.content.pm.PackageInfo

import com.blankj.utilcode.util.DeviceUtils
import com.calmevel.zilihj.baseModule.App

object CacheHelper {

    fun getAndroidId(): String {
        // An empty result from DeviceUtils is not cached, so the next call asks again.
        if (mAndroidId.isEmpty()) {
            mAndroidId = DeviceUtils.getAndroidID()

        }
        return mAndroidId
    }

    @Volatile
    private var mAndroidId = ""

    @Volatile
    private var lastTimeMillis: Long = 0

    private var mInstallPackages: List<PackageInfo> = mutableListOf<PackageInfo>()

    @Synchronized
    fun getInstallPackage(): List<PackageInfo> {
        // lastTimeMillis starts at 0, so the first call always queries the package manager.
        if ((System.currentTimeMillis() - lastTimeMillis) > 1200) {
            val pm = App.mContext.packageManager
            mInstallPackages = pm.getInstalledPackages(0)
            lastTimeMillis = System.currentTimeMillis()
        }
        return mInstallPackages
    }
}

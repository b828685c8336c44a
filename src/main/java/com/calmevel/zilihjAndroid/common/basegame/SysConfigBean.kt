/*
 * Parcelable bean of system settings, including nested update and activity beans, with every field
 * nullable and defaulting to null.
 */
package com.calmevel.zilihjAndroid.common.basegame

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zilihjAndroid.common.upgrade.bean.AppUpdateBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling from the constructor properties, so nested types must be
 * parcelable too.
 */
@Keep
@Parcelize
class SysConfigBean(
    var gameDelNotice: String? = null,
    var splashUrl: String? = null,
    var splashUrlJump: String? = null,
    var serviceQrCode: String? = null,
    var weChatGroupQrCode: String? = null,
    var weiboUserId: String? = null,
    var redBookUserId: String? = null,
    var update: AppUpdateBean? = null,
    var activityInfo: ActivityInfo? = null,
    var shareAppUrl: String? = null
) : Parcelable {

    companion object {
        /**
         * Shared all-null instance; its fields are var, so writes reach every holder.
         */
        val default = SysConfigBean()
    }
}

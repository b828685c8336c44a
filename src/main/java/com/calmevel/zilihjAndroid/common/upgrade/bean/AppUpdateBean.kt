/*
 * Parcelable bean for app-update data; every field is nullable and defaults to null, so an empty
 * instance is valid.
 */
package com.calmevel.zilihjAndroid.common.upgrade.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AppUpdateBean(
    var appVersion: String? = null,
    var content: String? = null,
    var size: String? = null,
    var title: String? = null,
    var updateType: Int? = null,
    var url: String? = null
) : Parcelable

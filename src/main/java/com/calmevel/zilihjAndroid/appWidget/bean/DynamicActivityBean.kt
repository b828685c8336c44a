/*
 * Parcelable data with a name, mask colour, record id and two image paths, all nullable; only the
 * paths can be reassigned.
 */
package com.calmevel.zilihjAndroid.appWidget.bean

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class DynamicActivityBean(
    var bgImagePath: String?,
    val name: String?,
    val maskColor: String?,
    var imagePath: String?,
    val recordId: String?,
) : Parcelable

/*
 * Parcelable, serializable category holding nullable background color, font color and name
 * strings.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class CategoryInfo(
    val bgColor: String?,
    val fontColor: String?,
    val name: String?,
):Parcelable

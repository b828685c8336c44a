/*
 * Holds a category's name with its background and font colour strings, all nullable, and is both
 * serializable and parcelable.
 */
package com.calmevel.zilihj.commonmodule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class CategoryInfo(
    val bgColor: String?,
    val fontColor: String?,
    val name: String?
): Parcelable

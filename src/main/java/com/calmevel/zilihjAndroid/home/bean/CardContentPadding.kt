/*
 * Four float insets for card content, constructed in left, top, bottom, right order, which
 * positional callers must follow.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class CardContentPadding(
    val left: Float,
    val top: Float,
    val bottom: Float,
    val right: Float
) : Parcelable

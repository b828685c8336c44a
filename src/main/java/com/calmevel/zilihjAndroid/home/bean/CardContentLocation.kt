/*
 * Nine anchor positions for card content, serializable and parcelable; fromInt maps stored integer
 * codes to positions in an order that differs from the declaration order.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
enum class CardContentLocation : Parcelable {
    TOP_LEFT,
    TOP_RIGHT,
    CENTER_TOP,
    CENTER_LEFT,
    CENTER_RIGHT,
    CENTER,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    CENTER_BOTTOM;

    companion object {
        /**
         * Accepts codes 0 to 8 only and throws IllegalArgumentException for anything else; for
         * example, fromInt(4) gives CENTER_TOP, whose ordinal is 2, so codes and ordinals are not
         * interchangeable.
         */
        fun fromInt(value: Int): CardContentLocation {
            return when (value) {
                0 -> TOP_LEFT
                1 -> TOP_RIGHT
                2 -> BOTTOM_LEFT
                3 -> BOTTOM_RIGHT
                4 -> CENTER_TOP
                5 -> CENTER_BOTTOM
                6 -> CENTER_LEFT
                7 -> CENTER_RIGHT
                8 -> CENTER
                else -> throw IllegalArgumentException("Invalid enum value")
            }
        }
    }
}

/*
 * Enum of a card's two writing directions that can be parcelled, serialized and kept from
 * shrinking, with fromInt turning integer codes back into values.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
enum class CardWritingDirection: Parcelable {
    VERTICAL,
    HORIZONTAL;

    companion object {
        fun fromInt(value: Int): CardWritingDirection {
            // Codes differ from ordinals: 0 maps to HORIZONTAL, whose ordinal is 1, and any other
            // code throws.
            return when (value) {
                0 -> HORIZONTAL
                1 -> VERTICAL
                else -> throw IllegalArgumentException("Invalid enum value")
            }
        }
    }
}

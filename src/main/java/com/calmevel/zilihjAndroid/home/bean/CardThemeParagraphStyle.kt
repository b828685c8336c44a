/*
 * Holds a card paragraph's text style, read through Gson names and kotlinx serialization and
 * passed between components as a Parcelable. Layout codes for writing direction, alignment and
 * content location are stored as nullable raw integers. Computed getters turn those codes into
 * enums or Android constants on every access, and a null code is read as 0.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class CardThemeParagraphStyle(
    var padding: CardContentPadding,
    var text: String?,
    var textColor: String,
    var fontSize: Float,
    var fontName: String?,
    @SerializedName("writingDirection") private val mWritingDirection: Int?,
    var lineSpacing: Float?, // 行间距
    var tracking: Float?, // 字间距
    var shadowColor: String?,
    var shadowOffsetX: Float?,
    var shadowOffsetY: Float?,
    var shadowRadius: Float?,
    @SerializedName("alignment") private val mAlignment: Int?,
    @SerializedName("contentLocation") var mContentLocation: Int?,
) : Parcelable {

    /**
     * Recomputed on each read, so changing mContentLocation changes the gravity computed below.
     */
    private val contentLocation: CardContentLocation
        get() = CardContentLocation.fromInt(mContentLocation ?: 0)

    val writingDirection: CardWritingDirection
        get() = CardWritingDirection.fromInt(mWritingDirection ?: 0)

    val alignment: CardTextAlignment
        get() = CardTextAlignment.fromInt(mAlignment ?: 0)

    /**
     * Combines horizontal and vertical Gravity flags per location, for example CENTER_RIGHT gives
     * END or CENTER_VERTICAL. The when has no else branch, so a new CardContentLocation value
     * needs its own branch here.
     */
    val gravity: Int
        get() =
            when (contentLocation) {
                CardContentLocation.TOP_LEFT -> Gravity.START or Gravity.TOP
                CardContentLocation.CENTER_LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
                CardContentLocation.BOTTOM_LEFT -> Gravity.START or Gravity.BOTTOM
                CardContentLocation.CENTER_TOP -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
                CardContentLocation.CENTER_BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                CardContentLocation.CENTER -> Gravity.CENTER
                CardContentLocation.TOP_RIGHT -> Gravity.END or Gravity.TOP
                CardContentLocation.BOTTOM_RIGHT -> Gravity.END or Gravity.BOTTOM
                CardContentLocation.CENTER_RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            }

    /**
     * Reads the raw mAlignment code rather than the alignment enum, so null and any code outside 0
     * to 2 fall back to TEXT_START, while 1 gives CENTER.
     */
    val textAlignment: Int
        get() =
            when (mAlignment) {
                0 -> View.TEXT_ALIGNMENT_TEXT_START
                1 -> View.TEXT_ALIGNMENT_CENTER
                2 -> View.TEXT_ALIGNMENT_TEXT_END
                else -> View.TEXT_ALIGNMENT_TEXT_START
            }

}

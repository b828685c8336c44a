/*
 * Parcelable bean for the selected home motto book, which maps its raw source code to a
 * BookSourceType and labels trial-read books.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class HomeIndexSelectNameBean(
    val selectName: String?,
    val selectMottoBookId: String?,
    val selectType: Int?,
    val sampleRead: Int?,
    private val mottoBookSource: Int?
) : Parcelable {
    val bookSourceType: BookSourceType
        get() {
            // Returns the first enum value whose rawValue equals mottoBookSource, and falls back
            // to SYSTEM when none matches.
            return BookSourceType.values()
                .firstOrNull {
                    it.rawValue == this.mottoBookSource
                } ?: BookSourceType.SYSTEM
        }

    fun getSampleName(): String? {
        // Only a sampleRead of 1 adds the suffix; null or any other value returns selectName
        // unchanged.
        return if (this.sampleRead == 1) {
            "$selectName (试读)"
        } else {
            selectName
        }
    }
}

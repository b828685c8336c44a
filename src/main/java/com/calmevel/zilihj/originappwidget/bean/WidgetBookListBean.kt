/*
 * Book entry from the widget book list. The raw mottoBookSource code stays private and is read
 * only through getBookSourceType.
 */
package com.calmevel.zilihj.originappwidget.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class WidgetBookListBean(
    val mottoBookId: String,
    val name: String,
    private val mottoBookSource: Int?
) : Parcelable {
    /**
     * Finds the first BookSourceType whose rawValue equals mottoBookSource. A null source, or a
     * code matching no rawValue, falls back to SYSTEM.
     */
    fun getBookSourceType(): BookSourceType {
        return BookSourceType.values().find {
            val rawValue = it.rawValue
            mottoBookSource?.let { source ->
                rawValue == source
            } ?: false
        } ?: BookSourceType.SYSTEM
    }
}

/*
 * Parcelable holder for a motto's author, book name and text; every field may be null.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MottoOriginInfo(
    val author: String?,
    val bookName: String?,
    val content: String?
): Parcelable

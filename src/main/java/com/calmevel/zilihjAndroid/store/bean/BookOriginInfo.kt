/*
 * Bundles a book's original authorship and descriptive text as a parcelable value, with every
 * field nullable; @Keep spares it from code shrinking.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BookOriginInfo(
    val author: String?,
    val authorDesc: String?,
    val editor: String?,
    val name: String?,
    val shortDesc: String?,
    val category: String?,
    val wholeDesc: String?,
    val designer: String?
) :Parcelable

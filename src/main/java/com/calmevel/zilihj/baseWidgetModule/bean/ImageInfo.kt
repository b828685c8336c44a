/*
 * Describes an image by source URL, type, z-index and optional cached path, and derives a resized
 * URL from the private source.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageInfo(
    private val src: String,
    val type: Int,
    val zIndex: Int,
    var cacheImagePath: String?
) : Parcelable {
    val resizeSrc: String
        get() = when {
            // An empty source stays empty instead of becoming a bare query.
            src.isEmpty() -> src
            // Uses & when a query exists, so "a.jpg?v=1" becomes
            // "a.jpg?v=1&x-oss-process=image/resize,w_1400".
            src.contains("?") -> "$src&x-oss-process=image/resize,w_1400"
            else -> "$src?x-oss-process=image/resize,w_1400"
        }
}

/*
 * Holds an image's layout data, parcelable and serializable, exposing its private source URL only
 * through resizeSrc.
 */
package com.calmevel.zilihj.commonmodule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class ImageInfo(
    private val src: String,
    val type: Int,
    val zIndex: Int,
    var cacheImagePath: String?
) : Parcelable {
    val resizeSrc: String
        get() {
            // An empty source stays empty; otherwise the resize parameter is joined with & after
            // an existing query, or with ? to start one.
            return if (src.isEmpty()) {
                src
            } else {
                if (src.contains("?")) {
                    "$src&x-oss-process=image/resize,w_1400"
                } else {
                    "$src?x-oss-process=image/resize,w_1400"
                }
            }
        }
}

/*
 * Parcelable model that places an image on a widget by position, scale and size, with a type code,
 * a source path and a mutable cache path; getDateImageUrl turns the source path into a download
 * URL for the current day.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date

@Keep
@Parcelize
data class MottoDate(
    val position: Position,
    val scale: Float,
    val size: Size,
    val type: Int,
    val imagePath: String?,
    var cacheImagePath: String?
): Parcelable{

    // 下载图片时 themeDate 要替换为日期 格式 yyyy-MM-dd
    fun getDateImageUrl(): String {
        if(imagePath != null){
            // Uses the device's default time zone, so the substituted day follows the local clock.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val dateStr = sdf.format(Date())
            return imagePath.replace("themeDate", dateStr)
        }
        // A null imagePath yields an empty string, not null.
        return ""
    }

    @Keep
    @Parcelize
    data class Position(
        val x: Float,
        val y: Float
    ): Parcelable

    @Keep
    @Parcelize
    data class Size(
        val height: Float,
        val width: Float
    ): Parcelable
}

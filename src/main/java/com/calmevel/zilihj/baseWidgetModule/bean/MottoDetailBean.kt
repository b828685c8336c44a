/*
 * Parcelable holder for one motto entry, plus display helpers built on its fields. It trims the
 * update timestamp to minute precision and joins book title and author into one attribution
 * string, with or without a leading dash. Integer flags (collect, modify, share) become booleans,
 * where only the value 1 counts as true.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MottoDetailBean(
    val author: String?,
    val bookName: String?,
    val category: String?,
    val categoryInfo: CategoryInfo?,
    val content: String?,
    var insightContent: String?,
    val mottoBookId: String?,
    val mottoId: String,
    val themeGroupId: String?,
    var themeInfo: MottoThemeInfo?,
    var largeThemeInfo: MottoThemeInfo?,
    val updateTime: String?,
    val insightId: String?,
    var insightCount: Int?,
    private var collectFlag: Int?,
    var hasExplanation: Int?,
    var shareFlag: Int?,
    var modifyFlag: Int?,
    var originInfo: MottoOriginInfo?,
    val reviewStatus: Int?,
    val dataType: Int?,
    val routeUrl : String?,
) : Parcelable {
    companion object {
        /**
         * Every field is null except mottoId, which is non-null and so gets an empty string.
         */
        var default: MottoDetailBean = MottoDetailBean(
            null, null, null, null, null, null, null, "", null, null, null,
            null, null, null, null, null, null, null, null, null, null, null
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(): String {
        val formatYMD = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        updateTime ?: return ""
        // Parsing expects a seconds-precision timestamp; the same formatter is then switched to a
        // minute pattern, so the output drops the seconds.
        val date = formatYMD.parse(updateTime) ?: return updateTime
        formatYMD.applyPattern("yyyy-MM-dd HH:mm")
        return formatYMD.format(date)
    }

    val getAuthorInfo: String
        get() {
            var authorInfo = ""
            if (!this.bookName.isNullOrEmpty()) {
                authorInfo += "《${this.bookName}》"
            }
            if (!this.author.isNullOrEmpty()) {
                authorInfo += this.author
            }
            // With neither part present the result stays "" and gets no dash.
            if (authorInfo.isNotEmpty()) authorInfo = "—$authorInfo"
            return authorInfo
        }

    /**
     * 获取作者和书名信息，但是不加前置”—“
     */
    val getAuthorInfoWithoutPreLine: String
        get() {
            var authorInfo = ""
            if (!this.bookName.isNullOrEmpty()) {
                authorInfo += "《${this.bookName}》"
            }
            if (!this.author.isNullOrEmpty()) {
                authorInfo += this.author
            }
            return authorInfo
        }

    var isCollect: Boolean
        get() = collectFlag == 1
        set(isCollect) {
            // Clearing writes 0 rather than null; reads treat both as not collected.
            collectFlag = if (isCollect) 1 else 0
        }

    val isModifiable: Boolean
        get() = modifyFlag == 1

    val isShareable get() = shareFlag == 1
}

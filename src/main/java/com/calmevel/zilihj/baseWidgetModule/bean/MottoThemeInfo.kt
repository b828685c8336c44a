/*
 * Holds a theme as a Parcelable kept by @Keep; coverImage, backgroundImage and borderImage each
 * pair with a mutable Cache field, and private themeId is hidden outside the class.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MottoThemeInfo(
    val coverImage: String?,
    var date: MottoDate?,
    val limitFlag: Int?,
    val name: String?,
    private val themeId: String?,
    val currImageList: List<ImageInfo>?,
    val backgroundImage: String?,
    val borderImage: String?,
    var backgroundImageCache: String?,
    var borderImageCache: String?,
    var coverImageCache: String?,
    var themeGroupId: String?,
    ) : Parcelable

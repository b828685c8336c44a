/*
 * Holds a category name with background and font color strings, all nullable, as a Parcelable
 * bean.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryInfo(
    val bgColor: String?,
    val fontColor: String?,
    val name: String?
) : Parcelable

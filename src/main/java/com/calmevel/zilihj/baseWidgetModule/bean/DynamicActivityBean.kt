/*
 * Carries a name, mask color, record ID and two image paths as a Parcelable bean; only the two
 * image paths are var, so they can change after construction.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DynamicActivityBean(
    var bgImagePath: String?,
    val name: String?,
    val maskColor: String?,
    var imagePath: String?,
    val recordId: String?
) : Parcelable

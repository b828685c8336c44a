/*
 * Parcelable pair of a non-null book id and name, kept from shrinking by @Keep.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WidgetBookListBean(
    val mottoBookId: String,
    val name: String,
) : Parcelable

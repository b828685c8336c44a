/*
 * Parcelable holder for one motto book's id and name, so it can be passed in a Bundle.
 */
package com.calmevel.zilihj.commonmodule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class WidgetBookListBean(
    val mottoBookId: String,//语录本id
    val name: String,//语录本名字
):Parcelable

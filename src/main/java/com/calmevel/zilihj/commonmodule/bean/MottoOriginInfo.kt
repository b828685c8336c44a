/*
 * Carries a motto's author, book name and content, any of which may be null, for parceling or
 * serialization.
 */
package com.calmevel.zilihj.commonmodule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class MottoOriginInfo(val author: String?, val bookName: String?, val content: String?) :
    Parcelable

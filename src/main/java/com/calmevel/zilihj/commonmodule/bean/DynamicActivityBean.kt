/*
 * Holds one record of nullable strings that kotlinx.serialization can encode and Android can pass
 * between components as a Parcelable.
 */
package com.calmevel.zilihj.commonmodule.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only bgImagePath and imagePath are var, so just these two can be reassigned after construction.
 */
@Keep
@Serializable
@Parcelize
data class DynamicActivityBean (
    var bgImagePath: String?,
    val name: String?,
    val maskColor: String?,
    var imagePath: String?,
    val recordId: String?,
) : Parcelable

/*
 * Immutable holder of ten nullable String fields for a store pay configuration; @Parcelize
 * generates its Parcelable code and @Keep shields the class from code shrinking.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StorePayConfig(

    val buyRemark: String?,
    val buyTitle: String?,
    val configId: String?,
    val dayMoney: String?,
    val payId: String?,
    val name: String?,
    val realMoney: String?,
    val rebateTitle: String?,
    val showMoney: String?,
    val productType: String?,

    ) : Parcelable

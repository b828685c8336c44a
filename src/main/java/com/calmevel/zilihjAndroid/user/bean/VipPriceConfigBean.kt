/*
 * Describes one VIP price option as a parcelable value.
 */
package com.calmevel.zilihjAndroid.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every amount is a nullable string rather than a number.
 */
@Keep
@Parcelize
data class VipPriceConfigBean(
    val configId: String?,
    val payId: String?,
    val dayMoney: String?,
    val name: String?,
    val realMoney: String?,
    val rebateTitle: String?,
    val showMoney: String?
):Parcelable

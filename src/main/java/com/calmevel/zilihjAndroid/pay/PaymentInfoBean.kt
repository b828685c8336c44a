/*
 * Payment credentials from the server: a trade number plus either an Alipay order string or WeChat
 * PayReq fields, made Parcelable through @Parcelize.
 */
package com.calmevel.zilihjAndroid.pay

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class PaymentInfoBean(
    val tradeNo: String?,
    val payment: String?,
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timestamp: String?,
    val sign: String?,
    val appid: String?,
    val packageVal: String
) : Parcelable

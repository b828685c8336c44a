/*
 * Parcelable sign-in summary: the text, the daily Sign rewards, the consecutive-day count and a
 * UserSign.
 */
package com.calmevel.zilihjAndroid.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SignBean(
    //文案
    val desc: String,
    //签到领取红包列表
    val sign: List<Sign>,
    //连续签到天数
    val signDays: Int,
    val userSign: UserSign
) : Parcelable

package com.calmevel.zilihjAndroid.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so field order and types define the parcel format.
 */
@Keep
@Parcelize
data class Sign(
    //日期dayStr 2位不足补0
    val dayStr: String,
    //获得数量
    val num: Int,
    //0打开状态  1已领取
    val status: Int,
    //0打开状态  1签到第几天
    val type: Int
) : Parcelable

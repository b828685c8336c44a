/*
 * Describes one VIP benefit for display as a parcelable value.
 */
package com.calmevel.zilihjAndroid.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * All four fields are non-null strings.
 */
@Keep
@Parcelize
data class VipRightConfigBean(
    val name: String,//权益名称
    val remark: String,//权益描述
    val capeTitle: String,//权益角标
    val imageUrl:String//权益图标
):Parcelable

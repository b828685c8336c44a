package com.calmevel.zilihjAndroid.user.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 消息
 */
@Parcelize
 data class MessageBean (
    var bid: String? = null,
    var content: String? = null,
    var delStatus: Int? = null,
    var gender: Int? = 0,
    var jumpRoute: String? = null,
    var nickname: String? = null,
    var readStatus: Int? = 0,
    var replyId: Int? = 0,
    var systemType: Int? = 0,
    var createTime: String? = null,
    var title:String? = null,
    var type: Int? = 0,
    var userIcon: String? = null,
    var userId: String? = null,
    var userRoute: String? = null,
)  : Parcelable

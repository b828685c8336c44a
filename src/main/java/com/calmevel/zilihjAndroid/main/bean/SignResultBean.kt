package com.calmevel.zilihjAndroid.main.bean

import androidx.annotation.Keep

/**
 * Unlike the other beans this is not Parcelable, and closeRoute is typed Any, so its shape is not
 * fixed here.
 */
@Keep
data class SignResultBean(
    val buttons: List<SignResultButton>,
    val closeRoute: Any,
    //描述
    val desc: String,
    //领取数量
    val num: Int,
    val remark: String,
    //签到id
    val signId: Int,
    //1.做邀请任务提示窗, 可以领取 2.已领取礼包提示窗
    val status: Int,
    //标题
    val title: String
)

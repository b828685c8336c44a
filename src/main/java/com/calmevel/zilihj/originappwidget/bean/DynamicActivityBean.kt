/*
 * Activity entry returned by the activity endpoints, usable with both kotlinx serialization and
 * Parcelable. Its image paths are var, so they can be changed after parsing.
 */
package com.calmevel.zilihj.originappwidget.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class DynamicActivityBean(
    //背景大图
    var bgImagePath: String?,
    //标题
    val name: String?,
    //颜色
    val maskColor: String?,
    //图片
    var imagePath: String?,
    //活动id
    val recordId: String?
) : Parcelable

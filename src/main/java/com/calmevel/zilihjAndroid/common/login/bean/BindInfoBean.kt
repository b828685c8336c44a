/*
 * Holds phone, QQ, WeChat and Apple details for one user id; @Parcelize generates the Parcelable
 * code, and every field accepts null.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class BindInfoBean(
        var phone: String?,
        var qqName: String?,
        var qqOpenId: String?,
        var userId: String?,
        var wechatName: String?,
        var wechatOpenId: String?,
        var appleEmail: String?
) : Parcelable

/*
 * Holds a user's profile, VIP flags and counts as a parcelable value.
 */
package com.calmevel.zilihjAndroid.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Only collectCount is non-nullable; every other field may be null.
 */
@Keep
@Parcelize
data class UserInfoBean(
    val blockCount: Int?,
    val collectCount: Int,
    val insightCount: Int?,
    val iosRenewalStatus: Int?,
    val isVip: Int?,
    val mottoBookCount: Int?,
    val nickname: String?,
    val userIcon: String?,
    val userId: String?,
    val vipEndTime: String?
) : Parcelable

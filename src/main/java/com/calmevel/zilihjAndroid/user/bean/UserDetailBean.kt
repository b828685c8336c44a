/*
 * Holds a user's account details and a nested pair of banner strings as Parcelable data, so both
 * can be passed through a Parcel. Every property is mutable and defaulted, so an instance can be
 * built empty.
 */
package com.calmevel.zilihjAndroid.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class UserDetailBean(
    var balance: String? = null,
    var certifieStatus: Int = 0,
    var countDownSecond: Long = 0L,
    var nickname: String? = null,
    var unReadMsgNum: Int = 0,
    var userIcon: String? = null,
    var userId: Int = 0,
    var coinBalanceMoney: String? = null,
    var pieceCount: String? = null,
    var loginDays: String? = null,
    var bannerAd: BannerAd? = null,
    var phone: String? = null,
    var manStatus: Int = 0,
    var checkStatus: Int = 0,
    var yydSwitch: Int = 0,
) : Parcelable {
    /**
     * BannerAd must be Parcelable because the parcelized outer class holds it as a property.
     */
    @Keep
    @Parcelize
    class BannerAd(
        var coinBanner: String? = null,
        var pieceBanner: String? = null,
    ) : Parcelable
}

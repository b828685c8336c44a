/*
 * Holds the fields of one share entry, each nullable and defaulting to empty. @Parcelize generates
 * its Parcelable code, and @Keep keeps it through shrinking.
 */
package com.calmevel.zilihjAndroid.common.share

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ShareInfoBean(
    var description: String? = "",
    var inviteCode: String? = "",
    var sn: String? = "",
    var thumbData: String? = "",
    var title: String? = "",
    var qrCodeDesc: String? = "",
    var link:String? = "",
    var shareCodeDesc:String? ="",
) : Parcelable

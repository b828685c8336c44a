/*
 * Parcelable model pairing a motto book id with its list of pay configurations, either possibly
 * null.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MottoBookPayInfoModel(
        val mottoBookId: String?,
        val payConfig: List<StorePayConfig>?
) : Parcelable

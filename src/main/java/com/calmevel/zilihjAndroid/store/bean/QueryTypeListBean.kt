/*
 * Pairs a numeric query type with its description text, parcelable for passing between Android
 * components.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class QueryTypeListBean(
        val queryType: Int,
        val queryTypeDesc: String
) : Parcelable

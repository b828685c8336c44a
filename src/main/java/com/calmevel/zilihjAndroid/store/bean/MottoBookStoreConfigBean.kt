/*
 * Parcelable store configuration holding title, content text and the query types offered; no
 * property is nullable.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MottoBookStoreConfigBean(
    val content: String,
    val queryTypeList: List<QueryTypeListBean>,
    val title: String
) : Parcelable

/*
 * Parcelable pair of a mottoBookId and a name, both non-null and immutable.
 */
package com.calmevel.zilihjAndroid.appWidget.bean

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class WidgetBookListBean(val mottoBookId: String, val name: String) : Parcelable

/*
 * Parcelable bean that wraps one non-null category string.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MottoBookCategoryBean (
    val category: String,
) : Parcelable

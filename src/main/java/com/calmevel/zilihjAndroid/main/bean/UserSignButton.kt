/*
 * String-only button record, made Parcelable so that UserSign can parcel its button list.
 */
package com.calmevel.zilihjAndroid.main.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class UserSignButton(
        val buttonRoute: String,
        val buttonSubText: String,
        val buttonText: String
) : Parcelable

/*
 * Immutable sign record holding its buttons, a close route and integer fields, and it can be
 * passed between Android components as a Parcelable.
 */
package com.calmevel.zilihjAndroid.main.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parceling code from the constructor, which works because UserSignButton is
 * Parcelable too.
 */
@Keep
@Parcelize
data class UserSign(
        val buttons: List<UserSignButton>,
        val closeRoute: String,
        val desc: Int,
        val num: Int,
        val remark: Int,
        val signId: Int,
        val status: Int,
        val title: Int
) : Parcelable

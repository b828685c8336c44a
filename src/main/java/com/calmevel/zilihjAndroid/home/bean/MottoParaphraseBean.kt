/*
 * Parcelable holder pairing a motto's original text with its explanation, so it can travel between
 * Android components.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Callers must compare the raw hasExplanation Int themselves, because no Boolean getter exists.
 */
@Keep
@Parcelize
class MottoParaphraseBean(
    val content: String?,//古文原文
    val explanation: String?,//古文意思
    val mottoId: String?,//背记id
    val hasExplanation: Int?,//是否有意思 0-没有意思 1-有意思
) : Parcelable

/*
 * Carries one motto's text, author, book and ids; it is kotlinx-serializable and parcelable.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class MottoDetailSimpleModel(
    val author:String,
    val bookName:String,
    val content:String,
    val mottoBookId:String,
    val mottoId:String,
    private var collectFlag:Int,
):Parcelable {
    /**
     * Only a collectFlag of exactly 1 counts as collected; any other value reads false.
     */
    val isCollect:Boolean
        get() = (collectFlag == 1)
}

/*
 * Parcelable entry for one book in a store list, holding display text, icons, price and pay
 * fields; every property is nullable except categoryInfo, which must always be supplied.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.calmevel.zilihj.baseWidgetModule.bean.CategoryInfo

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class StoreBookListBean(
    val author: String?,
    val category: String?,
    val editor: String?,
    val icon: String?,
    val mottoBookId: String?,
    val mottoCount: Int?,
    val name: String?,
    val payFlag: Int?,
    val payLimit: Int?,
    val price: String?,
    val shopIcon: String?,
    val shortDesc: String?,
    val categoryInfo: CategoryInfo
) : Parcelable

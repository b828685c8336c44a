/*
 * Parcelable holder for an optional route string and timestamp, both null by default.
 */
package com.calmevel.zilihjAndroid.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class RouteBean( val route:String ?= null, val timestamp: Double ?= null) : Parcelable

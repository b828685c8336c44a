/*
 * Parcelable holder for three optional strings, each null by default.
 */
package com.calmevel.zilihjAndroid.common.basegame

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming it.
 */
@Keep
@Parcelize
class ActivityInfo(
        var indexIcon: String? = null,
        var homeIcon: String? = null,
        var h5Url: String? = null,
) : Parcelable

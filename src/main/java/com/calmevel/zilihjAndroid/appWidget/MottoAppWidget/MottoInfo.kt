/*
 * Holds the motto widget's serializable state: loading (possibly a reload), available with motto
 * detail and cover image path, or unavailable with a message.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import androidx.annotation.Keep
import com.calmevel.zilihjAndroid.home.bean.MottoDetailBean
import kotlinx.serialization.Serializable

/**
 * Kept from code shrinking so the serialized subclasses survive minification.
 */
@Keep
@Serializable
sealed interface MottoInfo {
    @Serializable
    data class Loading(val isReload: Boolean) : MottoInfo

    @Serializable
    data class Available(
        val mottoDetail: MottoDetailBean,
        val coverImagePath: String,
    ) : MottoInfo

    @Serializable
    data class Unavailable(val message: String) : MottoInfo
}

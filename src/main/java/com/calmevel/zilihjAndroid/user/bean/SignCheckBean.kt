/*
 * Holds one non-null integer, todaySign, and @Keep stops code shrinkers from removing or renaming
 * the class.
 */
package com.calmevel.zilihjAndroid.user.bean

import androidx.annotation.Keep

@Keep
data class SignCheckBean(
    val todaySign: Int
)

/*
 * Data class with one nullable Int, insightCount, kept by @Keep.
 */
package com.calmevel.zilihjAndroid.home.bean

import androidx.annotation.Keep

@Keep
data class MottoRemarkCountBean(val insightCount: Int?)

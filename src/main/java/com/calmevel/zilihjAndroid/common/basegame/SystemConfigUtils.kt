/*
 * Kept singleton that holds only one private key string.
 */
package com.calmevel.zilihjAndroid.common.basegame

import androidx.annotation.Keep

@Keep
object SystemConfigUtils {
    //系统配置
    private const val SYSTEM_CONFIG_BEAN = "SYSTEM_CONFIG_BEAN"
}

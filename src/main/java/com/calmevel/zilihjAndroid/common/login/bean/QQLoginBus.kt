/*
 * Wraps one nullable QQ string, which stays null when built without arguments.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

@Keep
data class QQLoginBus(
        var qqStr: String? = null

)

/*
 * Wraps one nullable WeChat code, which stays null when built without arguments.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

@Keep
data class WxLoginBus(
        var code: String? = null

)

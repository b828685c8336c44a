package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

/**
 * Result JSON of the number-auth SDK: code 600024 environment ready, 600000 token ready.
 */
@Keep
data class AliTokenResultBean(
        var code: Int = 0,
        var token: String = "",
        var msg: String? = null
)

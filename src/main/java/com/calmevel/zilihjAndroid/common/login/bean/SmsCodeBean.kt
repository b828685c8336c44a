package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

/**
 * Answer of sendLoginVCode: the phone the code went to.
 */
@Keep
data class SmsCodeBean(
        var phone: String? = null
)

package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

/**
 * Response item whose fields no caller reads.
 */
@Keep
class SmsCodeBean

/*
 * Has no fields, so its type is the only information an instance carries.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

@Keep
class WxLoginCloseBus

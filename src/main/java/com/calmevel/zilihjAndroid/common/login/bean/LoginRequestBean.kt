/*
 * Pairs a numeric login type with a content string.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep
import com.calmevel.zilihj.baseModule.keepBean.LoginBean

@Keep
data class LoginRequestBean(
        var type: Int,
        var content: String
) {
    /**
     * Declared in the body, so the data class equals, hashCode, copy and toString ignore it.
     */
    var loginBean: LoginBean? = null
}

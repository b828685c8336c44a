package com.calmevel.zilihj.baseModule.keepBean

import androidx.annotation.Keep

/**
 * The stored login record; `in`: -1 no identity, 0 visitor, 2 phone bound, other values logged in.
 */
@Keep
class LoginBean {
    var token: String = ""
    var userId: String = ""
    var nickName: String? = null
    var icon: String? = null
    var gender: Int = 0
    var deviceId: String? = null
    var `in`: Int? = null
    var showConfirm: Int = 0
    var lastLoginTime: Long = 0
    var newUser: Int = 0

    override fun toString(): String {
        return "LoginBean(userId=$userId, nickName=$nickName, in=$`in`, deviceId=$deviceId)"
    }
}

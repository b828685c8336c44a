package com.calmevel.zilihjAndroid.common.login.utils

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/** Third-party sign-in (WeChat, QQ). Holds only what the base screens call so far. */
object ThirdPartyLoginManager {
    var mTencentApi: Tencent? = null

    fun sendQQLogin(activity: Activity, listener: IUiListener) {
        mTencentApi?.login(activity, "all", listener)
    }
}

/*
 * Exposes login to other modules as an ILoginService at an ARouter path; goLogin hands off to
 * LoginManager, and init does nothing.
 */
package com.calmevel.zilihjAndroid.common.login.activity

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calmevel.zilihj.baseAppModule.ILoginService

/**
 * @description: 登陆界面Function
 */
@Route(path = "/user/wx/login")
class LoginInterface : ILoginService {
    override fun init(context: Context?) {
    }

    override fun goLogin() {
        LoginManager.goLogin()
    }
}

/*
 * Wraps ARouter navigation so callers open screens by path without building postcards themselves.
 * Most methods build a fixed path, attach their arguments as named extras and navigate.
 * userWxLogin and userShareBook instead fetch a provider from the path, cast it with as? and call
 * it, so nothing happens if the path does not yield that type. RouteUtil.operateRoute maps
 * incoming route strings onto these methods.
 */
package com.calmevel.zilihj.baseAppModule

import com.alibaba.android.arouter.launcher.ARouter

object RouteTo {
    fun baseAppWeb(url: String) {
        ARouter.getInstance()
            .build("/base/app/web")
            .withString("url", url)
            .navigation()
    }

    /**
     * Same path as the single-argument overload, with an extra keepScreenOn boolean.
     */
    fun baseAppWeb(url: String, keepScreenOn: Boolean) {
        ARouter.getInstance()
            .build("/base/app/web")
            .withString("url", url)
            .withBoolean("keepScreenOn", keepScreenOn)
            .navigation()
    }

    /**
     * Differs from baseAppWeb only in the route path it targets.
     */
    fun singleTaskAppWeb(url: String) {
        ARouter.getInstance()
            .build("/singleTask/app/web")
            .withString("url", url)
            .navigation()
    }

    fun userWxLogin() {
        val loginService =
            ARouter.getInstance().build("/user/wx/login").navigation() as? ILoginService
        loginService?.goLogin()
    }

    fun userBindPhone() {
        ARouter.getInstance().build("/user/bind/phone").navigation()
    }

    /**
     * The variable name aside, this resolves an IShareBookService and shows its dialog with the
     * given share code.
     */
    fun userShareBook(shareCode: String) {
        val loginService =
            ARouter.getInstance().build("/home/share/book").navigation() as? IShareBookService
        loginService?.showDialog(shareCode)
    }

    fun quGroupInvitationRecord() {
        // type and sort are always sent as 1.
        ARouter.getInstance().build("/common/quGroup/invitationRecord")
            .withInt("type", 1)
            .withInt("sort", 1)
            .navigation()
    }

    fun userCommonNotice(type: String, title: String, content: String, commit: String, cancel: String) {
        ARouter.getInstance()
            .build("/user/common/notice")
            .withString("type", type)
            .withString("title", title)
            .withString("content", content)
            .withString("commit", commit)
            .withString("cancel", cancel)
            .navigation()
    }

    fun userCommonUpdate(
        appVersion: String,
        title: String,
        content: String,
        size: String,
        url: String,
        updateType: Int
    ) {
        // Every argument is forwarded unchanged as a same-named extra, and updateType goes as an
        // Int.
        ARouter.getInstance()
            .build("/user/common/update")
            .withString("appVersion", appVersion)
            .withString("title", title)
            .withString("content", content)
            .withString("size", size)
            .withString("url", url)
            .withInt("updateType", updateType)
            .navigation()
    }
}

/*
 * Wraps each ARouter destination in a method that builds the RoutePath path, attaches arguments as
 * named extras and navigates. Most routes simply open a page. The login and share-book routes
 * instead resolve to a service object and call it. RouteUtil.operateRoute maps incoming route URIs
 * onto these methods, so extra keys here must match what the targets read.
 */
package com.calmevel.basemodule

import com.alibaba.android.arouter.launcher.ARouter

object RouteTo {
    /**
     * 网页浏览(应用内)
     * @param url String
     */
    fun baseAppWeb(url: String) {
        // Only the url extra is sent here. The overload below adds keepScreenOn.
        ARouter.getInstance().build(RoutePath.BASE_APP_WEB)
            .withString("url", url)
            .navigation()
    }

    /**
     * 应用内网页浏览
     * @param url String
     * @param keepScreenOn Boolean //是否需要保持屏幕常亮
     */
    fun baseAppWeb(url: String, keepScreenOn: Boolean) {
        ARouter.getInstance().build(RoutePath.BASE_APP_WEB)
            .withString("url", url)
            .withBoolean("keepScreenOn", keepScreenOn)
            .navigation()
    }

    /**
     * 应用内网页浏览，保证同一时间任务栈中只有一条记录
     * @param url String
     */
    fun singleTaskAppWeb(url: String) {
        // Only the path differs from baseAppWeb. No flags are added in this call, so any
        // one-record behaviour comes from whatever is registered under SINGLE_TASK_APP_WEB.
        ARouter.getInstance().build(RoutePath.SINGLE_TASK_APP_WEB)
            .withString("url", url)
            .navigation()
    }

    /**
     * 微信登录
     */
    fun userWxLogin() {
        // For a service route, navigation() returns the provider object. The as? cast turns a null
        // result or a differently typed result into a silent no-op.
        val provider = ARouter.getInstance().build(RoutePath.USER_WX_LOGIN).navigation() as? ILoginService
        provider?.goLogin()
    }

    /**
     * 绑定手机号
     */
    fun userBindPhone() {
        ARouter.getInstance().build(RoutePath.USER_BIND_PHONE).navigation()
    }

    /**
     * 共享图书
     */
    fun userShareBook(shareCode: String) {
        // Same pattern as userWxLogin. An empty shareCode is still passed to showDialog.
        val provider = ARouter.getInstance().build(RoutePath.USER_SHARE_BOOK_ROUTE).navigation() as? IShareBookService
        provider?.showDialog(shareCode)
    }

    /**
     * 通知弹窗
     * @param type String 类型
     * @param title String
     * @param content String
     * @param commit String 提交文案
     * @param cancel String 取消文案
     */
    fun userCommonNotice(
        type: String, title: String, content: String,
        commit: String, cancel: String,
    ) {
        // All five extras are always sent. RouteUtil supplies empty strings for query parameters
        // that are absent.
        ARouter.getInstance().build(RoutePath.USER_COMMON_NOTICE)
            .withString("type", type)
            .withString("title", title)
            .withString("content", content)
            .withString("commit", commit)
            .withString("cancel", cancel)
            .navigation()
    }

    /**
     * 更新弹窗
     * @param appVersion String 新版本版本号
     * @param title String 标题
     * @param content String 新版本特性
     * @param size String 新版本包大小
     * @param url String 下载地址
     * @param updateType Int 更新类型
     */
    fun userCommonUpdate(
        appVersion: String,
        title: String,
        content: String,
        size: String,
        url: String,
        updateType: Int,
    ) {
        // updateType goes as an Int extra while every other value is a String, so the receiver has
        // to read it as an Int.
        ARouter.getInstance().build(RoutePath.USER_COMMON_UPDATE)
            .withString("appVersion", appVersion)
            .withString("title", title)
            .withString("content", content)
            .withString("size", size)
            .withString("url", url)
            .withInt("updateType", updateType)
            .navigation()
    }

    /**
     * 趣组邀请记录，type 与 sort 固定为 1
     */
    fun quGroupInvitationRecord() {
        // The target gets fixed values, so callers cannot choose a type or sort order.
        ARouter.getInstance().build(RoutePath.COMMON_QU_GROUP_INVITATION_RECORD)
            .withInt("type", 1)
            .withInt("sort", 1)
            .navigation()
    }
}

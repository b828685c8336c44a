/*
 * Gathers shared route path constants as compile-time strings, so callers in different modules
 * point at the same targets: in-app web pages, login, dialogs, home navigation and native actions.
 * Each path is an absolute string that starts with a slash. Most paths have two or more segments,
 * while CLOSE has only one.
 */
package com.calmevel.basemodule

object RoutePath {
    /**
     * 网页浏览(应用内)
     */
    const val BASE_APP_WEB = "/base/app/web"

    /**
     * 应用内网页浏览，保证同一时间任务栈中只有一条记录
     */
    const val  SINGLE_TASK_APP_WEB = "/singleTask/app/web"

    /**
     * 微信登录
     */
    const val USER_WX_LOGIN = "/user/wx/login"

    /**
     * 绑定手机号
     */
    const val USER_BIND_PHONE = "/user/bind/phone"

    /**
     * 共享图书
     */
    const val USER_SHARE_BOOK_ROUTE = "/home/share/book"

    /**
     * 登录弹窗
     */
    const val USER_DIALOG_LOGIN = "/user/dialog/login"

    /**
     * 通知弹窗
     */
    const val USER_COMMON_NOTICE = "/user/common/notice"

    /**
     * 更新弹窗
     */
    const val USER_COMMON_UPDATE = "/user/common/update"

    /**
     * 首页切换至指定格言集
     */
    const val APP_HOME_EXCHANGE_MOTTO_BOOK = "/home/mottoBook/switch"

    /**
     * 桌面小组件
     */
    const val APP_WIDGET_TAP_ACTION = "/home/widget"

    /**
     * 趣组邀请记录
     */
    const val COMMON_QU_GROUP_INVITATION_RECORD = "/common/quGroup/invitationRecord"

    /**
     * 首页导航
     * index 不为空时切换至指定索引tab；否则 shareCode 不为空时打开共享图书；都为空时展示首页
     */
    const val HOME_NAVIGATION = "/home/navigation"

    /**
     * 原生跳转
     */
    const val ACTION_NATIVE_BROWSER = "/action/native/browser"

    /**
     * 按包名启动应用
     */
    const val ACTION_LAUNCH_GAME = "/action/launch/game"

    /**
     * 关闭当前页面
     */
    const val CLOSE = "/close"

    /**
     * The only constant here that is a scheme plus host rather than a slash-leading path.
     */
    const val HOST = "app://deeplink.example"
}

/*
 * Holds route path strings for user, home, common and action screens, plus a custom-scheme host.
 * As const values they can be used in annotations and when branches.
 */
package com.calmevel.zilihj.baseModule

object RoutePath {
    const val HOST = "zi://zili.life.com"
    const val CLOSE = "/close"
    const val HOME_NAVIGATION = "/home/navigation"

    /**
     * user
     */
    const val USER_WX_LOGIN = "/user/wx/login"
    const val USER_BIND_PHONE = "/user/bind/phone"
    const val USER_DIALOG_LOGIN = "/user/dialog/login"
    const val USER_COMMON_NOTICE = "/user/common/notice"
    const val USER_COMMON_UPDATE = "/user/common/update"
    const val APP_HOME_EXCHANGE_MOTTO_BOOK = "/home/mottoBook/switch"
    const val USER_SHARE_BOOK_ROUTE = "/home/share/book"
    const val APP_WIDGET_TAP_ACTION = "/home/widget"

    /**
     * common
     */
    const val BASE_APP_WEB = "/base/app/web"

    const val SINGLE_TASK_APP_WEB = "/singleTask/app/web"
    const val COMMON_QU_GROUP_INVITATION_RECORD = "/common/quGroup/invitationRecord"
    const val ACTION_LAUNCH_GAME = "/action/launch/game"
    const val ACTION_NATIVE_BROWSER = "/action/native/browser"

}

/*
 * Turns a route string into an action. The string is parsed as a URI, its path is matched against
 * RoutePath constants, and its query parameters become arguments. Most paths forward to RouteTo.
 * Others post EventBus events to switch the bottom tab or hand over an id, start a browser intent,
 * launch an app or finish the Activity. A shared main-looper Handler posts follow-up events 50 ms
 * after the tab switch. Unknown paths only show a short toast.
 */
package com.calmevel.basemodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.calmevel.basemodule.bus.AppWidgetTapEvent
import com.calmevel.basemodule.bus.BottomTabSelectEvent
import com.calmevel.basemodule.bus.HomeExchangeBookEvent

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

class RouteUtil {
    companion object {
        /**
         * Created on first use and bound to the main looper, so delayed events are posted on the
         * UI thread whichever thread called operateRoute.
         */
        val mHandler by lazy {
            Handler(Looper.getMainLooper())
        }


        fun operateRoute(context: Context?, route: String) {
            // The literal text "null" is treated the same as an empty route.
            if (route.isEmpty() || route == "null") {
                return
            }
            if (context == null) {
                return
            }
            val linkUri = Uri.parse(route)
            // Only the path is matched, and scheme and host are not checked. Any URI whose path
            // equals a RoutePath constant is handled the same way.
            val path = linkUri.path
            LogUtils.i("路由$route")
            if (path.isNullOrEmpty()) {
                return
            }
            when (path) {
                //关闭
                RoutePath.CLOSE -> {
                    if (context is Activity) {
                        context.finish()
                    }
                }
                //应用内网页浏览
                RoutePath.BASE_APP_WEB -> {
                    val url = linkUri.getQueryParameter("url")
                    if (!url.isNullOrEmpty()) {
                        // getQueryParameter has already decoded once, and Uri.decode decodes
                        // again. A double-encoded value such as %253F becomes %3F and then ?.
                        val decode = Uri.decode(url)
                        RouteTo.baseAppWeb(decode)
                    }
                }
                //原生浏览器打开
                RoutePath.ACTION_NATIVE_BROWSER -> {
                    val url = linkUri.getQueryParameter("url")
                    if (url != null) {
                        // Second decoding pass as above. URLDecoder also turns + into a space,
                        // which Uri.decode does not.
                        val decode = URLDecoder.decode(url, "UTF-8")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(decode))
                        context.startActivity(intent)
                    }
                }
                //微信登录
                RoutePath.USER_WX_LOGIN -> {
                    RouteTo.userWxLogin()
                }
                //绑定手机号
                RoutePath.USER_BIND_PHONE -> {
                    RouteTo.userBindPhone()
                }
                //共享图书
                RoutePath.USER_SHARE_BOOK_ROUTE -> {
                    // A missing shareCode is passed on as an empty string rather than skipping the
                    // dialog.
                    val shareCode = linkUri.getQueryParameter("shareCode") ?: ""
                    RouteTo.userShareBook(shareCode)
                }
                //通知弹窗
                RoutePath.USER_COMMON_NOTICE -> {
                    val type = linkUri.getQueryParameter("type") ?: ""
                    val title = linkUri.getQueryParameter("title") ?: ""
                    val content = linkUri.getQueryParameter("content") ?: ""
                    val commit = linkUri.getQueryParameter("commit") ?: ""
                    val cancel = linkUri.getQueryParameter("cancel") ?: ""
                    RouteTo.userCommonNotice(type, title, content, commit, cancel)
                }
                //更新弹窗
                RoutePath.USER_COMMON_UPDATE -> {
                    val appVersion = linkUri.getQueryParameter("appVersion") ?: ""
                    val title = linkUri.getQueryParameter("title") ?: ""
                    val content = linkUri.getQueryParameter("content") ?: ""
                    val size = linkUri.getQueryParameter("size") ?: ""
                    var url = linkUri.getQueryParameter("url") ?: ""
                    // Decoded a second time, on top of the decoding getQueryParameter already did.
                    url = URLDecoder.decode(url, "UTF-8")
                    // Defaults to "0". A non-numeric value makes toInt() below throw out of
                    // operateRoute, because nothing here catches it.
                    val updateType = linkUri.getQueryParameter("updateType") ?: "0"
                    RouteTo.userCommonUpdate(
                        appVersion,
                        title,
                        content,
                        size,
                        url,
                        updateType.toInt()
                    )
                }
                //趣组邀请记录
                RoutePath.COMMON_QU_GROUP_INVITATION_RECORD -> {
                    RouteTo.quGroupInvitationRecord()
                }
                RoutePath.HOME_NAVIGATION -> {
                    // A non-numeric index throws here in the same way.
                    val index = linkUri.getQueryParameter("index")?.toInt()
                    val shareCode = linkUri.getQueryParameter("shareCode")
                    // index takes priority over shareCode. With neither present, tab 0 is
                    // selected.
                    if (index != null) {
                        EventBus.getDefault()
                            .post(BottomTabSelectEvent(index))
                    } else if (shareCode != null) {
                        RouteTo.userShareBook(shareCode)
                    } else {
                        EventBus.getDefault()
                            .post(BottomTabSelectEvent(0))

                    }
                }

                RoutePath.ACTION_LAUNCH_GAME -> {
                    val packageName = linkUri.getQueryParameter("packageName")
                    if (!packageName.isNullOrEmpty()) {
                        AppUtils.launchApp(packageName)
                    }
                }

                RoutePath.APP_HOME_EXCHANGE_MOTTO_BOOK -> {
                    EventBus.getDefault()
                        .post(BottomTabSelectEvent(0))
                    // The string template turns a missing parameter into the text "null", which is
                    // why the check below compares against that text.
                    val mottoBookId = "${linkUri.getQueryParameter("mottoBookId")}"
                    if (mottoBookId.isNotEmpty() && mottoBookId != "null") {
                        // The book event is posted on the main thread 50 ms after the tab-switch
                        // event. Without an id, only the tab switch happens.
                        mHandler.postDelayed({
                            EventBus.getDefault()
                                .post(HomeExchangeBookEvent(mottoBookId))
                        }, 50)
                    }
                }

                RoutePath.APP_WIDGET_TAP_ACTION -> {
                    EventBus.getDefault()
                        .post(BottomTabSelectEvent(0))
                    // Same pattern as the motto book route: tab 0 first, then the id 50 ms later,
                    // with "null" standing for a missing mottoId.
                    val motto = "${linkUri.getQueryParameter("mottoId")}"
                    if (motto.isNotEmpty() && motto != "null") {
                        mHandler.postDelayed({
                            EventBus.getDefault().post(
                                AppWidgetTapEvent(
                                    motto
                                )
                            )
                        }, 50)
                    }
                }
                else -> {
                    // Paths with no case here navigate nowhere and only produce the toast.
                    ToastUtils.showShort("错误路由")
                }
            }
        }

    }
}

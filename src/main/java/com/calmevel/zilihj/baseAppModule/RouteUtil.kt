/*
 * Dispatches a route string to an action chosen by the path of its parsed URI. Most paths forward
 * query parameters to RouteTo. Some post EventBus events to switch the home tab or change the
 * shown book, and others finish the activity, open an external browser or launch another app.
 * Missing query parameters become empty strings or defaults before being passed on, and unknown
 * paths show a short error toast.
 */
package com.calmevel.zilihj.baseAppModule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.calmevel.zilihj.baseAppModule.bus.AppWidgetTapEvent
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.baseAppModule.bus.HomeExchangeBookEvent

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

class RouteUtil {
    companion object {

        /**
         * Main-looper handler, created on first use, for the delayed event posts below.
         */
        val mHandler: Handler by lazy {
            Handler(
                Looper.getMainLooper()
            )
        }


        /**
         * @param route 跳转路由
         */
        fun operateRoute(context: Context?, route: String) {
            // Empty routes and the literal text "null" are ignored silently, without the error
            // toast.
            if (route.isEmpty() || "null" == route) return
            if (context == null) return
            val uri = Uri.parse(route)
            LogUtils.d("路由$route")
            val path = uri.path
            if (path == null || path.isEmpty()) return
            when (path) {
                // 首页
                "/home/navigation" -> {
                    // index takes priority over shareCode, and with neither, tab 0 is selected.
                    // For example, "?index=2" posts BottomTabSelectEvent(2).
                    val navigationIndex = uri.getQueryParameter("index")?.toInt()
                    val shareCode = uri.getQueryParameter("shareCode")
                    if (null != navigationIndex)
                        EventBus.getDefault().post(BottomTabSelectEvent(navigationIndex))  // 切换首页tab
                    else if (null != shareCode)
                        RouteTo.userShareBook(shareCode)
                    else
                        EventBus.getDefault().post(BottomTabSelectEvent(0))  // 切换首页tab
                }

                "/home/share/book" -> {
                    // A missing shareCode is passed on as an empty string.
                    val shareCode = uri.getQueryParameter("shareCode") ?: ""
                    RouteTo.userShareBook(shareCode)
                }

                "/home/mottoBook/switch" -> {
                    EventBus.getDefault().post(BottomTabSelectEvent(0))  // 切换首页tab
                    // toString turns a missing parameter into the text "null", which is why the
                    // check below compares against it.
                    var mottoBookId = uri.getQueryParameter("mottoBookId").toString()
                    if (mottoBookId.isNotEmpty() && mottoBookId != "null") {
                        // Posted 50 ms later, so this event reaches subscribers after the tab
                        // switch event posted above.
                        mHandler.postDelayed(Runnable {
                            EventBus.getDefault().post(
                                HomeExchangeBookEvent(mottoBookId)
                            )
                        }, 50)
                    }
                }
                // 服务
                "/base/app/web" -> {
                    val url = uri.getQueryParameter("url")
                    if (!url.isNullOrEmpty()) {
                        // getQueryParameter has already decoded the value once, and Uri.decode
                        // decodes it a second time before opening.
                        RouteTo.baseAppWeb(Uri.decode(url))
                    }

                }
                // 关闭
                "/close" -> {
                    (context as? Activity)?.finish()
                }
                // 需要登录
                "/user/wx/login" -> {
                    RouteTo.userWxLogin()
                }

                "/user/bind/phone" -> {
                    RouteTo.userBindPhone()
                }
                "/user/common/notice" -> {
                    RouteTo.userCommonNotice(
                        uri.getQueryParameter("type") ?: "",
                        uri.getQueryParameter("title") ?: "",
                        uri.getQueryParameter("content") ?: "",
                        uri.getQueryParameter("commit") ?: "",
                        uri.getQueryParameter("cancel") ?: ""
                    )
                }
                "/user/common/update" -> {
                    // The url is URL-decoded again after getQueryParameter's own decoding, and a
                    // missing updateType counts as "0".
                    RouteTo.userCommonUpdate(
                        uri.getQueryParameter("appVersion") ?: "",
                        uri.getQueryParameter("title") ?: "",
                        uri.getQueryParameter("content") ?: "",
                        uri.getQueryParameter("size") ?: "",
                        URLDecoder.decode(uri.getQueryParameter("url") ?: "", "UTF-8"),
                        (uri.getQueryParameter("updateType") ?: "0").toInt()
                    )
                }
                "/common/quGroup/invitationRecord" -> {
                    RouteTo.quGroupInvitationRecord()
                }
                "/home/widget" -> {
                    EventBus.getDefault().post(BottomTabSelectEvent(0))  // 切换首页tab
                    // Same pattern as the book switch: home tab 0 first, then AppWidgetTapEvent 50
                    // ms later if mottoId is present.
                    val mottoId = uri.getQueryParameter("mottoId").toString()
                    if (mottoId.isNotEmpty() && mottoId != "null") {
                        mHandler.postDelayed(Runnable {
                            EventBus.getDefault().post(
                               AppWidgetTapEvent(mottoId)
                            )
                        }, 50)
                    }
                }
                "/action/native/browser" -> {
                    val url = uri.getQueryParameter("url")
                    if (url != null) {
                        // The decoded url is opened with ACTION_VIEW from the caller's context; a
                        // missing url does nothing.
                        val location = URLDecoder.decode(url, "UTF-8")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(location)
                        context.startActivity(intent)
                    }
                }
                "/action/launch/game" -> {
                    val packageName = uri.getQueryParameter("packageName")
                    if (!packageName.isNullOrEmpty()){
                        // Launches the installed app with that package name through AppUtils; an
                        // empty or missing name is skipped.
                        AppUtils.launchApp(packageName)
                    }
                }

                else -> ToastUtils.showShort("错误路由")
            }
        }
    }
}

/*
 * Exercises the in-app web page screen under Robolectric. A route string is resolved to an intent,
 * the activity is built and set up, and its WebView is found by walking the content container's
 * view tree. The shadow WebView then stands in for the page: the test reads back the loaded URL
 * and the bridge object registered as "android", then drives a login refresh, back navigation, a
 * main-frame load error with its retry view, and closing through the bridge. A second test checks
 * that the keep-screen-on wake lock is held after setup and released on pause.
 */
package com.calmevel.zilihjAndroid.base

import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.login.bean.LoginSuccessBus
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class BaseWebViewActivityTest {
    /**
     * Depth-first search: the view itself if it is a WebView, otherwise each child of a ViewGroup
     * in index order. It returns null when the tree holds none, so the `!!` in the caller then
     * fails the test.
     */
    private fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).web() } }

    @Test
    fun pageByRouteWithItsBridgeHistoryErrorRetryAndLoginRefresh() {
        TestBackend.start()
        val user = StoreTestKit.login("13700000041")
        val page = TestBackend.url + "/h5/help"
        // Uri.encode keeps the page address, with its slashes and colon, as the single value of
        // the url parameter.
        val intent = StoreTestKit.route("/base/app/web?url=" + Uri.encode(page))!!
        assertEquals(BaseWebViewActivity::class.java.name, intent.component!!.className)
        val act = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        val web = act.findViewById<View>(R.id.ll_web_content).web()!!
        val sw = shadowOf(web)
        assertEquals(page, sw.lastLoadedUrl)

        // The cast fails the test if the object bound under "android" is not a JsApi.
        val js = sw.getJavascriptInterface("android") as JsApi
        assertEquals(user.token, js.token)
        assertEquals(user.userId, JSONObject(js.userInfo).getString("userId"))
        assertEquals(Build.MODEL, JSONObject(js.deviceInfo).getString("model"))
        assertEquals(48, js.titleBarHeight)
        // The page first asks for a refresh. The login-success event on the default bus should
        // then make the activity evaluate refresh(), which happens asynchronously, so the check
        // polls.
        js.isRequireRefresh(true)
        EventBus.getDefault().post(LoginSuccessBus())
        assertTrue(StoreTestKit.idleUntilTime { sw.lastEvaluatedJavascript == "refresh()" })

        // With page history available, the first back press goes back inside the page (one
        // goBack). After the page passes "0" to allowsWebViewBackForwardGestures, back no longer
        // calls goBack, so the count stays at 1.
        sw.setCanGoBack(true)
        act.onBackPressed()
        assertEquals(1, sw.goBackInvocations)
        js.allowsWebViewBackForwardGestures("0")
        act.onBackPressed()
        assertEquals(1, sw.goBackInvocations)

        // Reports a failed GET of the page itself (main frame, not a redirect) with a null error
        // object.
        sw.webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        // The retry view must be on screen after the error, and one click reloads the page exactly
        // once.
        val retry = act.findViewById<View>(R.id.tv)
        assertTrue(retry.isShown)
        retry.performClick()
        assertEquals(1, sw.reloadInvocations)
        // No WeChat client exists in the test device, so the customer-service call ends in the
        // app's not-installed toast.
        js.customerService()
        assertTrue(TestBackend.idleUntil { StoreTestKit.toast() == "您的设备未安装微信客户端" })
        js.closeWebView()
        assertTrue(act.isFinishing)
    }

    @Test
    fun keepScreenOnHoldsAWakeLockWhileTheScreenShows() {
        // The true flag requests keep-screen-on. routed captures the intent that
        // RouteTo.baseAppWeb starts instead of launching it.
        val intent = StoreTestKit.routed { RouteTo.baseAppWeb(TestBackend.start().baseUrl() + "/h5/live", true) }!!
        val ctl = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup()
        // setup() runs through resume, so the latest wake lock must be held. pause() must release
        // it.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        ctl.pause()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
}

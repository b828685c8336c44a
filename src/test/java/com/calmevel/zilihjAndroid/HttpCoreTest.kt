/*
 * Robolectric tests of the app's HTTP layer against the TestBackend server: registration and its
 * logged curl line, privacy consent that registers the device as a visitor, system config and
 * splash image caching, clipboard share codes turned into routes, and the branches of
 * RxSchedulers.liftHandleResult. The test registers itself on the default EventBus around each
 * test, so onTab records which bottom tab the app asks for.
 */
package com.calmevel.zilihjAndroid

import android.app.Activity
import com.calmevel.httpmodule.ApiException
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import android.provider.Settings
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.main.SystemInfoManager
import com.calmevel.zilihjAndroid.main.repo.ClipboardRepo
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class HttpCoreTest {
    /**
     * Tab indexes received from BottomTabSelectEvent, in arrival order; liftHandleResultBranches
     * clears it before each case.
     */
    val tabs = mutableListOf<Int>()

    @Subscribe
    fun onTab(e: BottomTabSelectEvent) { tabs += e.index }

    @Before fun setUp() { TestBackend.start(); EventBus.getDefault().register(this) }
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun repoCallsReachTheReplacementWithTheStoredIdentity() {
        var visitor: LoginBean? = null
        CommonRepo().sdkRegister("1", "1", "com.calmevel.zilihjAndroid", "dev-http-1", "15", "{}".toRequestBody())
            .subscribe { visitor = it.data }
        // Answers are delivered on the main looper, so the test idles it until the subscriber has
        // run or about 15 s pass.
        assertTrue(TestBackend.idleUntil { visitor != null })
        UserDao.saveLoginBean(visitor)
        assertTrue(UserDao.isVisitor())
        assertEquals("dev-http-1", UserDao.deviceId)
        // The request is logged as a curl command under RxSchedulers.TAG; this checks that it was
        // a POST with an x-time header of 1.
        assertTrue(ShadowLog.getLogsForTag(RxSchedulers.TAG).any { it.msg.contains("curl -X POST -H 'x-time: 1'") })
        var shareUrl: String? = null
        CommonRepo().getSysConfig().subscribe { shareUrl = it.data?.shareAppUrl }
        assertTrue(TestBackend.idleUntil { shareUrl != null })
        assertEquals(TestBackend.url + "/h5/share-app", shareUrl)
    }

    @Test
    fun consentRegistersTheDeviceAsAVisitor() {
        // The ANDROID_ID set here is expected back as the stored deviceId once consent triggers
        // the visitor registration.
        Settings.Secure.putString(App.mContext.contentResolver, Settings.Secure.ANDROID_ID, "android-core-1")
        UserDao.setAgreePrivacyAgreement()
        App.mContext.initPrivacySDK(true)
        assertTrue(TestBackend.idleUntil { UserDao.isVisitor() })
        assertEquals("android-core-1", UserDao.deviceId)
        assertEquals(true, ThirdPartyLoginManager.registerSubject.value)
    }

    @Test
    fun systemConfigAndSplashImageCache() {
        // The manager fetches once per process, on first use, and the stored URL outlives each test's data directory.
        SPStaticUtils.remove("sp_splash_image")
        SystemInfoManager.fetchSystemConfig()
        assertTrue(TestBackend.idleUntil { SystemInfoManager.mSystemConfig.shareAppUrl == TestBackend.url + "/h5/share-app" })
        val splash = File(App.mContext.applicationInfo.dataDir, "splashImage.png")
        // The splash image is written to splashImage.png in the app's data directory; a non-empty
        // file shows that the download finished.
        assertTrue(TestBackend.idleUntil { splash.length() > 0 })
        assertEquals(TestBackend.url + "/img/splash.png", SPStaticUtils.getString("sp_splash_image"))
    }

    @Test
    fun clipboardTextWithAShareCodeGivesItsRoute() {
        val share = OkHttpClient().newCall(Request.Builder().header("deviceId", "dev-clip")
            .url(TestBackend.url + "/api/mottoUser/getMottoBookShare?mottoBookId=b1").build()).execute().body!!.string()
        // The invite code comes from the book-share call made as device dev-clip; the clipboard
        // text wraps it between # signs.
        val code = JsonParser.parseString(share).asJsonObject["data"].asJsonObject["inviteCode"].asString
        var route: String? = null
        ClipboardRepo().check("复制这段文字打开App #$code#").subscribe { route = it.data?.route }
        assertTrue(TestBackend.idleUntil { route != null })
        assertEquals("/home/share/book?shareCode=$code", route)
    }

    /**
     * Runs one ResponseBean with the given code and message through liftHandleResult and returns a
     * TestObserver on the outcome.
     */
    private fun lift(code: Int, desc: String = "msg") = Observable.just(Response.success(ResponseBean<String>(code, desc)))
        .lift(RxSchedulers.liftHandleResult<String>()).test()

    @Test
    fun liftHandleResultBranches() {
        lift(0).assertValueCount(1).assertComplete()
        // Non-zero business codes become an ApiException that carries the same code and message.
        lift(500, "busy").assertError { it is ApiException && it.code == 500 && it.msg == "busy" }
        lift(404).assertError { it is ApiException && it.code == 404 }
        // An HTTP-level failure (502 here) maps to ApiException.HTTP_EXCEPTION_CODE rather than to
        // the status code.
        Observable.just(Response.error<ResponseBean<String>>(502, "".toResponseBody()))
            .lift(RxSchedulers.liftHandleResult<String>()).test()
            .assertError { it is ApiException && it.code == ApiException.HTTP_EXCEPTION_CODE }
        // Each of these codes must end the login: no value and no error, the stored login cleared,
        // and exactly one request for tab 0.
        for (code in listOf(30003, 30004, 40002)) {
            UserDao.saveLoginBean(LoginBean().apply { token = "t"; `in` = 1 })
            tabs.clear()
            lift(code, "请重新登录").assertNoValues().assertNoErrors().assertComplete()
            assertNull(UserDao.loginBean)
            assertEquals(listOf(0), tabs)
        }
        // With no login stored, 30003 completes quietly and requests no tab.
        tabs.clear()
        lift(30003).assertNoValues().assertNoErrors()
        assertEquals(emptyList<Int>(), tabs)
        // An activity is built first; the route carried in the message is then followed, and its
        // index of 3 reaches onTab.
        Robolectric.buildActivity(Activity::class.java).setup()
        lift(RxSchedulers.ROUTE_CODE, "zi://zili.life.com/home/navigation?index=3").assertNoValues().assertNoErrors()
        assertEquals(listOf(3), tabs)
    }
}

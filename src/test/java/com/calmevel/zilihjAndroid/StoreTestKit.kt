/*
 * Helpers shared by the screen tests. login and call reach the TestBackend server directly through
 * OkHttp and keep the token for later set-up calls. The idle helpers drive the main looper until a
 * condition holds. routed and route capture the Intent that an app route starts. open, main and
 * tab build activities and record each controller in opened, so tests that use them call closeAll
 * afterwards.
 */
package com.calmevel.zilihjAndroid

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihjAndroid.main.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/** Test helpers for the store/collect/pay and web screens: a signed-in user, the main screen's tabs, routes, toasts. */
object StoreTestKit {
    /** The last login's token: set-up calls keep it even if a request left over from an earlier test cleared the stored login. */
    private var lastToken = ""

    /** Signs in by phone (one-key login on the replacement) and stores the login as the app does. */
    fun login(phone: String): LoginBean {
        // Lets requests left over from earlier tests finish first, so a refused one cannot clear
        // the login stored below.
        TestBackend.settle()
        val req = Request.Builder().url(TestBackend.url + "/api/account/integratedLogin")
            .header("deviceId", "dev-$phone").post(FormBody.Builder().add("phoneToken", phone).build()).build()
        val body = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        // The envelope's data object is parsed as a LoginBean; a null token is kept in lastToken
        // as an empty string.
        return Gson().fromJson(Gson().fromJson(body, JsonObject::class.java)["data"], LoginBean::class.java).also { UserDao.saveLoginBean(it); lastToken = it.token ?: "" }
    }

    /** A GET or POST on the replacement as the signed-in user (for setting up state); returns the envelope's data. */
    fun call(method: String, path: String): JsonElement? {
        val b = Request.Builder().url(TestBackend.url + path).header("token", UserDao.token.ifEmpty { lastToken })
        // Anything other than "GET" is sent as a POST with an empty form body; the path carries
        // the parameters.
        val body = OkHttpClient().newCall(if (method == "GET") b.build() else b.post(FormBody.Builder().build()).build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java)["data"]
    }

    /** The text of the latest toast (the app's own toast views or a plain one). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let {
        (it.findViewById<TextView?>(com.calmevel.zilihjAndroid.R.id.toast_tv) ?: it.findViewById<TextView?>(android.R.id.message))?.text?.toString()
    }

    /** Like TestBackend.idleUntil, but moves the main looper's clock on (for the code's posted delays). */
    fun idleUntilTime(tries: Int = 1500, done: () -> Boolean): Boolean {
        repeat(tries) {
            // Each try moves the clock on by 50 ms, so 1500 tries cover 75 s of posted delays,
            // with 10 ms of real sleep between tries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Runs [navigate] (a route the app follows) and returns the Intent it started. ARouter keeps the context of its first
     * init for the whole JVM, so it is pointed at this test's application first.
     */
    fun routed(navigate: () -> Unit): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestBackend.arouterOnThisApp()
        navigate()
        return shadowOf(app).nextStartedActivity
    }

    fun route(route: String): Intent? = routed { RouteUtil.operateRoute(ApplicationProvider.getApplicationContext(), route) }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens [type] with [intent]; [closeAll] destroys it. */
    fun <A : android.app.Activity> open(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Opens the main screen (consent given); [closeAll] destroys it. */
    fun main(): MainActivity {
        UserDao.setAgreePrivacyAgreement()
        return open(MainActivity::class.java)
    }

    /**
     * Each controller is paused, stopped and destroyed in opening order, and then the list is
     * emptied.
     */
    fun closeAll() = opened.onEach { it.pause().stop().destroy() }.clear()

    /** Opens the main screen and its bottom tab [index] (1 Collect, 2 Store), returning the tab's fragment. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> tab(index: Int): Pair<AppCompatActivity, F> {
        val main = main()
        // Fragments are found by the tag TAG followed by the index, for example TAG1 for Collect.
        main.binding.navigationBottomView.setCurrentItem(index)
        TestBackend.idleUntil { main.supportFragmentManager.findFragmentByTag("TAG$index") != null }
        return main to main.supportFragmentManager.findFragmentByTag("TAG$index") as F
    }
}

/*
 * Starts the in-process BackendServer once per JVM and points the app.api.base and app.h5.base
 * system properties at it. It also resets process-wide state that outlives a Robolectric test: the
 * default EventBus, ARouter's context and FileProvider's path cache. The properties are set inside
 * the lazy initializer, so start must run before HttpManager reads them.
 */
package com.calmevel.zilihjAndroid

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calmevel.httpmodule.HttpManager
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/** The backend replacement, started once; app.api.base and app.h5.base point at it. Call start() before HttpManager is touched. */
object TestBackend {
    val server: BackendServer by lazy {
        // Port 0 lets the server pick a free port; its base URL is known only after the start.
        BackendServer.start(0).also {
            System.setProperty("app.api.base", it.baseUrl())
            System.setProperty("app.h5.base", it.baseUrl())
        }
    }
    val url: String get() = server.baseUrl()

    fun start(): BackendServer = server

    /** EventBus would still deliver to earlier tests' screens (never destroyed): the default bus starts empty. */
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    /** ARouter keeps the first test's Application: it is pointed at this test's one. */
    fun arouterOnThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, ApplicationProvider.getApplicationContext())

    /** FileProvider keeps the paths of the first test's data directory for its authority: it reads this test's ones again. */
    fun fileProviderOnThisApp() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Starts the replacement, with a fresh event bus, and ARouter and FileProvider on this test's Application. */
    fun fresh() {
        server
        freshEventBus()
        arouterOnThisApp()
        fileProviderOnThisApp()
    }

    /**
     * Starts the replacement and lets the app's requests still in flight, such as a screen's that an earlier test left
     * open, answer on the main looper now: a refused one clears the stored login, which must not be the login that the
     * caller stores next.
     */
    fun settle() {
        server
        // The running-call count of the app's own Retrofit client shows when that client's
        // requests are done.
        val calls = (HttpManager.sRetrofit.callFactory() as OkHttpClient).dispatcher
        idleUntil { calls.runningCallsCount() == 0 }
        // The short sleep and the final idle let answers posted after the last call ended still
        // run.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [done] holds (about 15 s at most); returns whether it did. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(1500) {
            // idle runs only what is due now and does not move the clock on, so posted delays need
            // StoreTestKit.idleUntilTime.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }
}

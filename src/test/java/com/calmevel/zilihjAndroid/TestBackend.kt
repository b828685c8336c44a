package com.calmevel.zilihjAndroid

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** The backend replacement, started once; app.api.base and app.h5.base point at it. Call start() before HttpManager is touched. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("app.api.base", it.baseUrl())
            System.setProperty("app.h5.base", it.baseUrl())
        }
    }
    val url: String get() = server.baseUrl()

    fun start(): BackendServer = server

    /** Idles the main looper until [done] holds (about 15 s at most); returns whether it did. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }
}

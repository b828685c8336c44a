package com.calmevel.zilihjAndroid.base

import android.app.Activity
import android.content.Context
import android.view.WindowManager

/** Keeps the screen on while the given activity's window is shown. */
class WakeLockManager private constructor(private val context: Context) {
    fun init() {
        (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WakeLockManager(context)
    }
}

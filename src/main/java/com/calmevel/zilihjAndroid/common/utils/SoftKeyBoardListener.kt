/*
 * Each call adds a layout listener with its own stored height, which the first layout sets.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.app.Activity
import android.graphics.Rect

/** Reports the soft keyboard showing and hiding from the change in the window's visible height. */
object SoftKeyBoardListener {
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
        val root = activity.window.decorView
        var visibleHeight = 0
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val h = r.height()
            if (visibleHeight == 0) visibleHeight = h
            when {
                // Example: stored 2000, new 1200 gives keyBoardShow(800) and stores 1200; a change
                // of 200 or less returns early and keeps the older height to compare against.
                visibleHeight - h > 200 -> listener.keyBoardShow(visibleHeight - h)
                h - visibleHeight > 200 -> listener.keyBoardHide(h - visibleHeight)
                else -> return@addOnGlobalLayoutListener
            }
            visibleHeight = h
        }
    }
}

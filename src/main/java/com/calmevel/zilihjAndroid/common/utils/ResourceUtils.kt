/*
 * Resource lookups through utilcode's application context, so callers need no Context of their
 * own.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

/** App resources by id, and the side inset that keeps content at phone width on a tablet. */
object ResourceUtils {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)
    /**
     * Example: a 1600px-wide screen at density 2 makes 600dp 1200px, giving (1600 - 1200) / 2 =
     * 200px per side; screens narrower than 1200px give 0.
     */
    fun getIpadPadding(): Int = maxOf(0, (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(PHONE_WIDTH_DP)) / 2)
    private const val PHONE_WIDTH_DP = 600f
}

fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun getIpadPadding(): Int = ResourceUtils.getIpadPadding()

/**
 * Gives the getter its own Java name, since getIpadPadding would clash with the top-level
 * function.
 */
@get:JvmName("ipadPaddingValue")
val ipadPadding: Int get() = ResourceUtils.getIpadPadding()

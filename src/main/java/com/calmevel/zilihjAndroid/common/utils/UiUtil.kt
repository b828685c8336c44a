/*
 * dp and pt to pixel conversions that differ in density source and rounding.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SizeUtils

/** dp and pt to pixels. */
object UiUtil {
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
    /**
     * Adds 0.5 before truncating, so the same 3dp at 1.5 gives 5.
     */
    fun dp2px2(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    fun getColor2(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}

fun Float.dp2px(): Int = SizeUtils.dp2px(this)

fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

fun pt2Px(value: Float): Int = AdaptScreenUtils.pt2Px(value)

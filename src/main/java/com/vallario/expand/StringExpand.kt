/*
 * Null-tolerant string helpers for a blank fallback, color parsing and HTML to styled text.
 */
package com.vallario.expand

import android.graphics.Color
import android.text.Spanned

import androidx.core.text.HtmlCompat

/**
 * @Description: 字符串扩展
 *
 */

fun String?.nullAsBlank() = if (this.isNullOrEmpty()) {
    ""
} else {
    this
}


fun String.toColor(defValue: Int = Color.WHITE): Int {
    return try {
        // Unparseable input, such as an unknown color name, returns defValue, which is white by
        // default.
        Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        defValue
    }
}

fun String.toHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

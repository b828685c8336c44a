/*
 * The builder remembers where the latest append began and each style call spans from there to the
 * current end, so a style set before any append covers the initial text, and create returns the
 * same builder rather than a copy.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/** Builds styled text piece by piece: each setter styles the piece appended last. */
object SpannableStringUtils {
    fun getBuilder(text: CharSequence) = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        private var start = 0

        private fun span(what: Any) = apply { builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        // Example: from "Price: ", append("9.9") then setBold() bolds 7..10 only.
        fun append(text: CharSequence) = apply { start = builder.length; builder.append(text) }
        fun setForegroundColor(@ColorInt color: Int) = span(ForegroundColorSpan(color))
        fun setStrikethrough() = span(StrikethroughSpan())
        fun setUnderline() = span(UnderlineSpan())
        fun setBold() = span(StyleSpan(Typeface.BOLD))
        fun setClickSpan(clickSpan: ClickableSpan) = span(clickSpan)
        fun create(): SpannableStringBuilder = builder
    }
}

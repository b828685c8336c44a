package com.calmevel.zilihjAndroid.home.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Spreads letterSpacingExtra pixels across the gaps between characters of the covered range.
 */
class SpacingLetterSpan(private val letterSpacingExtra: Int) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The total extra is divided over end - start - 1 gaps, e.g. 12 px over 4 characters gives
        // 4 px per gap; a single-character range divides by zero.
        val extra: Float = letterSpacingExtra.toFloat() / (end - start - 1)
        val textSize = paint.textSize
        var charX = x
        for (index in start until end) {
            val charText: String = text?.get(index).toString()
            canvas.drawText(charText, charX, y.toFloat(), paint)
            charX += paint.measureText(charText) + extra
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The reported width adds letterSpacingExtra once when there is at least one gap, e.g. 3 gaps
        // with 12 px give 12 px beyond the measured text.
        return paint.measureText(text, start, end).toInt() + letterSpacingExtra * (end - start - 1).coerceAtMost(1)
    }
}

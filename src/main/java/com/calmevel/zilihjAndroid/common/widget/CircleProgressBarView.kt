/*
 * setPercentage clamps and redraws; onDraw paints a light grey ring filling the view with a 4dp
 * stroke, then a dark grey arc from the top, clockwise.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Round progress: a grey ring with a dark arc for the percentage done. */
class CircleProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var percentage = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4 * resources.displayMetrics.density }
    private val oval = RectF()

    fun setPercentage(percentage: Int) {
        // Clamped, so 150 draws a full circle and -5 draws none.
        this.percentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by half the stroke so the ring's outer edge stays inside the view.
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.DKGRAY
        canvas.drawArc(oval, -90f, 360f * percentage / 100, false, paint)
    }
}

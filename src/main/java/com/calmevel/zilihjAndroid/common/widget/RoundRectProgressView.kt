/*
 * Draws a dark rounded-rectangle overlay with a pie-shaped hole that grows clockwise from twelve
 * o'clock as progress rises, plus a light ring once progress is above zero. onLayout sizes the
 * three rectangles from the view's bounds and onDraw reads them, so drawing needs a layout pass
 * first. Once progress reaches the maximum, nothing is drawn at all.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calmevel.zilihjAndroid.R

class RoundRectProgressView : View {
    private val roundRect = RectF()
    private val progressRoundRect = RectF()
    private val circleRoundRect = RectF()

    private val maskPaint = Paint()
    private val zonePaint = Paint()
    private val circlePaint = Paint()

    /**
     * This is the ring stroke in pixels. onLayout insets the ring by half of it so that the stroke
     * stays inside the sector's box.
     */
    private val StrokeWidth = 10f

    /**
     * 当前进度
     */
    private var progress: Int = 0

    /**
     * 最大进度
     */
    private var maxProgress: Int = 0

    /**
     * 圆角半径
     */
    private var radius: Float = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RoundRectProgressView, defStyle, 0
        )

        // All three attributes default to 0. With no maxProgress set, progress < maxProgress is
        // false, so nothing is drawn until setMaxProgress raises it.
        radius = a.getDimensionPixelSize(R.styleable.RoundRectProgressView_radius, 0).toFloat()
        progress = a.getInteger(R.styleable.RoundRectProgressView_progress, 0)
        maxProgress = a.getInteger(R.styleable.RoundRectProgressView_maxProgress, 0)

        maskPaint.isAntiAlias = true
        // DST_OUT erases the layer wherever this paint draws. Only its alpha matters, so the red
        // color never shows.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        maskPaint.isFilterBitmap = true
        maskPaint.isDither = true
        maskPaint.color = Color.RED

        zonePaint.isAntiAlias = true
        zonePaint.isFilterBitmap = true
        zonePaint.isDither = true
        zonePaint.style = Paint.Style.FILL
        zonePaint.color = Color.argb(220,28,32,44)

        circlePaint.isAntiAlias = true
        circlePaint.isFilterBitmap = true
        circlePaint.isDither = true
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = StrokeWidth
        circlePaint.color = Color.argb(150,255,255,255)
    }

    /**
     * The overlay and ring are drawn into a layer and the sector is then erased from it, so the
     * hole shows whatever is beneath. The sweep uses integer division: 25 of 100 gives 90 degrees,
     * and 1 of 7 gives 51.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 构造带有进度部分的圆角矩形

        if (progress < maxProgress) {
            // 创建一个图层,并在其中绘制圆角矩形和扇形
            canvas.saveLayer(roundRect, zonePaint)
            // 绘制圆角矩形
            canvas.drawRoundRect(roundRect, radius, radius, zonePaint)
            //绘制圆圈
            if (progress > 0) {
                // The ring lies within the sector's radius. The later cut therefore also erases
                // the swept part of the ring, leaving it only over the remaining share.
                canvas.drawArc(circleRoundRect, 0f, 360f, false, circlePaint)
            }
            // 绘制扇形
            canvas.drawArc(progressRoundRect, -90f, (progress * 360 / maxProgress).toFloat(), true, maskPaint)
            // 恢复到绘制之前
            canvas.restore()
        }
    }

    /**
     * With a 70x70 view, the sector box spans 10..60 on each axis (inset by a seventh). The ring
     * box spans 15..55, so the 10-pixel stroke's outer edge lands at 10 and 60.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        roundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        val halfStroke = StrokeWidth/2f
        circleRoundRect.set(halfStroke + width / 7f, halfStroke + height / 7f, width - width / 7f - halfStroke, height - height / 7f - halfStroke)
        progressRoundRect.set(width / 7f, height / 7f, width - width / 7f, height - height / 7f)
    }

    /**
     * Negative values are clamped to 0, but the current progress is not re-clamped. Set the
     * maximum before the progress.
     */
    fun setMaxProgress(progress: Int) {
        var newProgress = progress
        if (newProgress < 0) {
            newProgress = 0
        }
        this.maxProgress = newProgress
        invalidate()
    }

    /**
     * The value is clamped to 0..maxProgress as it stands at call time. For example, 150 with a
     * maximum of 100 stores 100.
     */
    fun setProgress(progress: Int) {
        var newProgress = progress
        if (newProgress < 0) {
            newProgress = 0
        }
        this.progress = if (newProgress > this.maxProgress) {
            this.maxProgress
        } else {
            newProgress
        }
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }
}

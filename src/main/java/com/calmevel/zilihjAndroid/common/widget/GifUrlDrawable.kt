/*
 * Takes an image's place in Html text until a GifDrawable arrives, then draws that GIF and
 * forwards its frame invalidations and scheduling through its own callback, so the host view
 * redraws as the GIF animates.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable

/** Placeholder for a GIF in Html text: draws the GIF once set. */
class GifUrlDrawable : Drawable(), Drawable.Callback {
    private var drawable: GifDrawable? = null

    fun setDrawable(d: GifDrawable) {
        drawable = d
        // Without becoming the GIF's callback, its frame updates would never reach the view that
        // holds this drawable.
        d.callback = this
    }

    override fun draw(canvas: Canvas) { drawable?.draw(canvas) }
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    override fun invalidateDrawable(who: Drawable) = invalidateSelf()
    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
}

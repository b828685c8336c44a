/*
 * Holds the design width and fixed widget and cover dimensions, along with width-to-height and
 * height-to-width ratios and SizeF values built from those same numbers, so layout code can scale
 * sizes from one source.
 */
package com.calmevel.zilihjAndroid

import android.util.SizeF

object Global {
    /**
     * 设计稿宽度
     */
    const val designWidth = 390

    private const val largeWeightWidth = 338f
    private const val largeWeightHeight = 355f
    private const val mediumWeightWidth = 338f
    private const val mediumWeightHeight = 159f
    private const val coverViewWidth = 102f
    private const val coverViewHeight = 128f
    /**
     * Each ratio is computed at compile time from the float constants; for example 338 / 355 gives
     * about 0.952, and 102 / 128 gives 0.796875.
     */
    const val largeWeightAspectRatioWH = largeWeightWidth / largeWeightHeight
    const val largeWeightAspectRatioHW = largeWeightHeight / largeWeightWidth
    const val coverViewAspectRatioWH = coverViewWidth / coverViewHeight
    const val coverViewAspectRatioHW = coverViewHeight / coverViewWidth
    const val mediumWeightAspectRatioWH = mediumWeightWidth / mediumWeightHeight
    const val mediumWeightAspectRatioHW = mediumWeightHeight / mediumWeightWidth

    val largeWeightSize = SizeF(largeWeightWidth, largeWeightHeight)
    val mediumWeightSize = SizeF(mediumWeightWidth, mediumWeightHeight)
    val coverViewSize = SizeF(coverViewWidth, coverViewHeight)
}

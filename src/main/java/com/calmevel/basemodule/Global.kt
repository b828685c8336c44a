/*
 * Holds fixed design dimensions: a design width, plus sizes for a cover view and for large and
 * medium weight blocks. Each size is exposed both as a SizeF and as width/height and height/width
 * ratios.
 */
package com.calmevel.basemodule

import android.util.SizeF

object Global {
    const val designWidth = 390
    private const val coverViewWidth = 102F
    private const val coverViewHeight = 128F
    private const val largeWeightWidth = 338F
    private const val largeWeightHeight = 355F
    private const val mediumWeightWidth = 338F
    private const val mediumWeightHeight = 159F
    /**
     * The ratios are computed at compile time from the private Float dimensions. For example,
     * large WH is 338F / 355F ≈ 0.952 and large HW is 355F / 338F ≈ 1.050, so editing one
     * dimension updates both ratios.
     */
    const val largeWeightAspectRatioWH = largeWeightWidth / largeWeightHeight
    const val largeWeightAspectRatioHW = largeWeightHeight / largeWeightWidth
    const val mediumWeightAspectRatioWH = mediumWeightWidth / mediumWeightHeight
    const val mediumWeightAspectRatioHW = mediumWeightHeight / mediumWeightWidth
    const val coverViewAspectRatioWH = coverViewWidth / coverViewHeight
    const val coverViewAspectRatioHW = coverViewHeight / coverViewWidth
    /**
     * These SizeF values are created once, when the object is first accessed, from the same
     * dimensions the ratios use.
     */
    val largeWeightSize = SizeF(largeWeightWidth, largeWeightHeight)
    val mediumWeightSize = SizeF(mediumWeightWidth, mediumWeightHeight)
    val coverViewSize = SizeF(coverViewWidth, coverViewHeight)
}

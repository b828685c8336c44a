/*
 * Stores fixed widths and heights for three sizes. Each pair is wrapped in an Android SizeF, and
 * its width-over-height and height-over-width ratios are worked out at compile time.
 */
package unnamed

import android.util.SizeF

//utils
object Global{
    const val designWidth = 390


    private const val largeWeightWidth = 338f
    private const val largeWeightHeight = 355f

    val largeWeightSize = SizeF(largeWeightWidth, largeWeightHeight)

    /**
     * The compiler works this out from the private float constants, so changing either dimension
     * changes both ratios. The HW ratio is its reciprocal.
     */
    const val largeWeightAspectRatioWH = largeWeightWidth/largeWeightHeight

//    0.952112676056338

    const val largeWeightAspectRatioHW = largeWeightHeight/largeWeightWidth

//    1.0502958579881656




    private const val mediumWeightWidth = 338f
    private const val mediumWeightHeight = 159f

    /**
     * The medium size has the same 338 width as the large one, so only the height differs.
     */
    val mediumWeightSize = SizeF(mediumWeightWidth, mediumWeightHeight)

    const val mediumWeightAspectRatioWH = mediumWeightWidth/mediumWeightHeight

//    2.125786163522013

    const val mediumWeightAspectRatioHW = mediumWeightHeight/mediumWeightWidth

//    0.4704142011834319


    private const val coverViewWidth = 102f
    private const val coverViewHeight = 128f

    /**
     * SizeF is an object, so it cannot be const. It is created when Global is first used.
     */
    val coverViewSize = SizeF(coverViewWidth, coverViewHeight)

    const val coverViewAspectRatioWH = coverViewWidth/coverViewHeight

//    0.796875

    const val coverViewAspectRatioHW = coverViewHeight/coverViewWidth

//    1.25490196078431
}

package com.calmevel.zilihjAndroid.home.view

import android.util.SizeF
import com.calmevel.zilihjAndroid.Global

/**
 * Each style carries a target size plus height/width and width/height ratios.
 */
enum class CardSizeStyle {

    LARGE {
        override val size: SizeF = Global.largeWeightSize
        // The two ratios of a style are reciprocals: 1.0502958 × 0.9521127 ≈ 1.
        override val aspectRatioHW: Float = 1.0502958F
        override val aspectRatioWH: Float = 0.9521127F
    },
    MEDIUM {
        override val size: SizeF = Global.mediumWeightSize
        override val aspectRatioHW: Float = 0.4704142F
        // MEDIUM is wider than tall: 2.125786 ≈ 1 / 0.4704142.
        override val aspectRatioWH: Float = 2.125786F
    },
    SMALL {
        override val size: SizeF = Global.coverViewSize
        override val aspectRatioHW: Float = 1.254902F
        override val aspectRatioWH: Float = 0.796875F
    };


    abstract val size: SizeF
    abstract val aspectRatioHW: Float
    abstract val aspectRatioWH: Float
}

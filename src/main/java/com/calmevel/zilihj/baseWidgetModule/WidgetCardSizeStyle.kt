package com.calmevel.zilihj.baseWidgetModule

import android.util.SizeF
import com.calmevel.zilihjAndroid.Global

enum class WidgetCardSizeStyle {
    LARGE() {
        override val size: SizeF = Global.largeWeightSize
        // The two ratios are reciprocals, for example 1.0502958 × 0.9521127 ≈ 1.
        override val aspectRatioHW: Float = 1.0502958f
        override val aspectRatioWH: Float = 0.9521127f
    },
    MEDIUM() {
        override val size: SizeF = Global.mediumWeightSize
        // MEDIUM is roughly twice as wide as it is tall.
        override val aspectRatioHW: Float = 0.4704142f
        override val aspectRatioWH: Float = 2.125786f
    };

    abstract val aspectRatioHW: Float
    abstract val aspectRatioWH: Float
    abstract val size: SizeF
}

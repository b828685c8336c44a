/*
 * Each widget card style pairs a size from Global with its height/width and width/height ratios,
 * which are reciprocals. For example, MEDIUM is 159/338, about 0.47 of height per unit of width.
 */
package com.calmevel.zilihj.commonmodule

import android.util.SizeF
import com.calmevel.basemodule.Global

enum class WidgetCardSizeStyle {
    LARGE {
        override val size = Global.largeWeightSize
        override val aspectRatioHW = 355F / 338F
        override val aspectRatioWH = 338F / 355F
    },

    MEDIUM {
        override val size = Global.mediumWeightSize
        /* 高宽比 */
        override val aspectRatioHW = 159F / 338F
        override val aspectRatioWH = 338F / 159F
    };

    abstract val size: SizeF

    /**
     * 宽/高
     */
    abstract val aspectRatioWH: Float

    /**
     * 高/宽
     */
    abstract val aspectRatioHW: Float
}

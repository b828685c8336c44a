/*
 * Two widget card sizes, each reading its size and both aspect ratios from Global once, when the
 * enum class initializes. Later changes in Global are not seen.
 */
package com.calmevel.zilihj.baseWidgetModule

import android.util.SizeF
import com.calmevel.zilihjAndroid.Global

enum class WidgetCardSizeStyle {
    LARGE() {
        override val size: SizeF = Global.largeWeightSize
        override val aspectRatioHW: Float = Global.largeWeightAspectRatioHW
        override val aspectRatioWH: Float = Global.largeWeightAspectRatioWH
    },
    MEDIUM() {
        override val size: SizeF = Global.mediumWeightSize
        override val aspectRatioHW: Float = Global.mediumWeightAspectRatioHW
        override val aspectRatioWH: Float = Global.mediumWeightAspectRatioWH
    };

    abstract val aspectRatioHW: Float
    abstract val aspectRatioWH: Float
    abstract val size: SizeF
}

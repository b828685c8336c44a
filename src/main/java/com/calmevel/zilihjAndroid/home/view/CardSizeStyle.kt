/*
 * Maps three card sizes to size and aspect-ratio values kept in Global. Each constant overrides
 * the same three abstract properties, so callers read dimensions from a style without branching on
 * it.
 */
package com.calmevel.zilihjAndroid.home.view

import android.util.SizeF
import com.calmevel.zilihjAndroid.Global

enum class CardSizeStyle {

    LARGE {
        override val size: SizeF = Global.largeWeightSize
        override val aspectRatioHW: Float = Global.largeWeightAspectRatioHW
        override val aspectRatioWH: Float = Global.largeWeightAspectRatioWH
    },
    MEDIUM {
        override val size: SizeF = Global.mediumWeightSize
        override val aspectRatioHW: Float = Global.mediumWeightAspectRatioHW
        override val aspectRatioWH: Float = Global.mediumWeightAspectRatioWH
    },
    SMALL {
        // SMALL takes the cover-view dimensions instead of a weight-based set. Each value is read
        // from Global once, when the constant is created.
        override val size: SizeF = Global.coverViewSize
        override val aspectRatioHW: Float = Global.coverViewAspectRatioHW
        override val aspectRatioWH: Float = Global.coverViewAspectRatioWH
    };


    abstract val size: SizeF
    abstract val aspectRatioHW: Float
    abstract val aspectRatioWH: Float
}

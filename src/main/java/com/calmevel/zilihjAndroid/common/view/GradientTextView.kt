package com.calmevel.zilihjAndroid.common.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text painted left to right from its text colour to its link colour. */
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on each size change to span the width; a colour set later takes effect only at
        // the next size change.
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, currentTextColor, linkTextColors.defaultColor, Shader.TileMode.CLAMP)
    }
}

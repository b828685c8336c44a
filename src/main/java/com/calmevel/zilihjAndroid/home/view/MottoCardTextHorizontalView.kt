/*
 * Shows one paragraph of card text on a single TextView held in this FrameLayout. configText
 * copies the text, size, color, alignment, font and gravity from a CardThemeParagraphStyle onto
 * that TextView. entry decides whether the style's fontSize is read as pt or dp before it is
 * turned into pixels.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.TypefaceUtils
import com.calmevel.zilihjAndroid.common.utils.pt2Px
import com.calmevel.zilihjAndroid.home.bean.CardThemeParagraphStyle

import kotlin.jvm.JvmOverloads

import com.calmevel.zilihjAndroid.common.utils.UiUtil

//自定义文字view
class MottoCardTextHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var entry: CardEntryType = CardEntryType.APP
) : FrameLayout(context, attrs) {

    /**
     * Created once in construction and reused on every configText call.
     */
    private val textView: TextView = TextView(context)
    /**
     * Shared with the TextView added in init, so changing its gravity later changes where the text
     * sits in this frame.
     */
    private val layoutParams = LayoutParams(
         LayoutParams.WRAP_CONTENT,
         LayoutParams.WRAP_CONTENT
    )


    init {

        addView(textView, layoutParams)
        textView.layout
        clipChildren = false
    }

    /**
     * The APP entry converts through pt2Px and WIDGET through UiUtil.dp2px; the result is already
     * in pixels, which is why the caller passes COMPLEX_UNIT_PX.
     */
    private fun getSizeValue(value: Float): Float {
        val sizeValue = when (entry) {
            CardEntryType.APP -> {
                pt2Px(value)
            }

            CardEntryType.WIDGET -> {
                UiUtil.dp2px(value)
            }
        }

        return sizeValue.toFloat()
    }




    /**
     * Can be called again to restyle the same TextView, and each call overwrites the earlier
     * settings.
     */
    fun configText(paragraphStyle: CardThemeParagraphStyle) {
        val tracking = paragraphStyle.tracking?.toFloat() ?: 0f
        val lineSpacing = paragraphStyle.lineSpacing?.toFloat() ?: 0f
        val textColor = ColorUtil.parseColor(paragraphStyle.textColor)

        val spannableString =
            SpannableString(paragraphStyle.text)



        textView.text = spannableString
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeValue(paragraphStyle.fontSize))
        textView.setTextColor(textColor)
        // Drops the extra top and bottom font padding, so the text's height matches its glyphs
        // more closely.
        textView.includeFontPadding = false
        textView.textAlignment = paragraphStyle.textAlignment

        val customFont = TypefaceUtils.getCustomFont(paragraphStyle.fontName)

        // When no custom font is found, the typeface from before the call is kept.
        customFont?.let {
            textView.typeface = it
        }
        layoutParams.gravity = paragraphStyle.gravity


    }


}

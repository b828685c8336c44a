/*
 * Shows card text vertically by giving each character its own TextView inside a vertical
 * LinearLayout. configText clears that column and rebuilds it from the style's text, and
 * addTextView applies the same size, color and font to every character. entry picks pt or dp for
 * font sizes, as in the horizontal view.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.TypefaceUtils
import com.calmevel.zilihjAndroid.common.utils.pt2Px
import com.calmevel.zilihjAndroid.home.bean.CardThemeParagraphStyle

import kotlin.jvm.JvmOverloads

import com.calmevel.zilihjAndroid.common.utils.UiUtil

//自定义纵向文字view
class MottoCardTextVerticalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var entry: CardEntryType = CardEntryType.APP
) : FrameLayout(context, attrs) {
    /**
     * Holds one child TextView per character, stacked top to bottom.
     */
    private val linearLayout: LinearLayout = LinearLayout(context)
    /**
     * The LinearLayout sits in this frame with these params, whose gravity places the whole
     * column.
     */
    private val linearLayoutParams: LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )

    init {
        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout, linearLayoutParams)

    }

    /**
     * Builds one single-character TextView and adds it to the bottom of the column.
     */
    private fun addTextView(text: String, paragraphStyle: CardThemeParagraphStyle) {
        val tracking = paragraphStyle.tracking?.toFloat() ?: 0f
        val lineSpacing = paragraphStyle.lineSpacing?.toFloat() ?: 0f
        val textColor = ColorUtil.parseColor(paragraphStyle.textColor)

        val spannableString =
            SpannableString(text)

        val textView = TextView(context)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The view is added before it is styled, and all the settings below still apply to it.
        linearLayout.addView(textView, layoutParams)
        textView.run {
            this.text = spannableString
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSizeValue(paragraphStyle.fontSize))
            // Centers each glyph on the column's axis, so narrow and wide characters line up.
            this.textAlignment = LinearLayout.TEXT_ALIGNMENT_CENTER
            this.gravity = Gravity.CENTER_HORIZONTAL
            this.includeFontPadding = false
            this.setTextColor(textColor)

            val customFont = TypefaceUtils.getCustomFont(paragraphStyle.fontName)
            customFont?.let {
                typeface = it
            }
        }
        // Every character of the same paragraph writes the same gravity, so repeated calls leave
        // one value.
        linearLayoutParams.gravity = paragraphStyle.gravity
    }


    /**
     * The APP entry goes through pt2Px and WIDGET through UiUtil.dp2px, giving pixels for the
     * COMPLEX_UNIT_PX size.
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
     * Null text becomes an empty array, which leaves the column empty; "静心" gives two stacked
     * TextViews.
     */
    fun configText(paragraphStyle: CardThemeParagraphStyle) {
        val charArray: CharArray = paragraphStyle.text?.toCharArray() ?: CharArray(0)
        // Clearing first makes a repeat call replace the column rather than add to it.
        linearLayout.removeAllViews()

        charArray.forEach {
            addTextView(it.toString(), paragraphStyle)
        }


    }



}

/*
 * Builds the date block of a motto card, where themeIndex picks both the layout and how the date
 * is written. Each branch of init inflates one layout into this FrameLayout, then fills its
 * TextViews with strings from DateFormat. Themes 4 and 6 lay the Chinese month-day out one
 * character per TextView, while themes 5, 7, 8 and 9 share one layout and differ only in color and
 * typeface. A themeIndex outside 1 to 9 inflates nothing, so the view stays empty.
 */
package com.calmevel.zilihjAndroid.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.TypefaceUtils

import kotlin.jvm.JvmOverloads

@SuppressLint("MissingInflatedId")
class MottoCardDateThemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var themeIndex: Int
) :
    FrameLayout(context, attrs) {

    init {


        // All the work happens during construction, so the shown date is fixed when the view is
        // built and is not refreshed later.
        when (themeIndex) {
            1 -> {
                // The returned view is this FrameLayout itself, so findViewById searches the
                // layout that was just attached.
                val inflate = inflate(R.layout.motto_card_style_date_1)
                inflate.findViewById<TextView>(R.id.dayTv).text = DateFormat.getDay()
                inflate.findViewById<TextView>(R.id.monthYearTv).text = DateFormat.getMonthYear()
            }

            // Fills in the full Chinese date and the Chinese weekday.
            2 -> {

                val inflate = inflate(R.layout.motto_card_style_date_2)
                inflate.findViewById<TextView>(R.id.dateTv).text =
                    DateFormat.formatDateInChinese()
                inflate.findViewById<TextView>(R.id.weekdayTv).text =
                    DateFormat.getChineseWeekday()
            }

            // Shares the dayTv and monthYearTv ids with theme 1, but shows an English month
            // abbreviation in place of the numeric month.
            3 -> {
                val inflate = inflate(R.layout.motto_card_style_date_3)
                inflate.findViewById<TextView>(R.id.dayTv).text = DateFormat.getDay()
                inflate.findViewById<TextView>(R.id.monthYearTv).text = DateFormat.getEnglishMonthYear()
            }

            // Writes each character of the month-day string into its own TextView: 十二月五日 gives
            // five views, added to verticalLayout in reading order.
            4, 6 -> {
                val inflate = inflate(R.layout.motto_card_style_date_4)
                val verticalLayout = inflate.findViewById<LinearLayout>(R.id.verticalLayout)
                for (c in DateFormat.formatDateInChineseMonthDay().toCharArray()) {
                    val textView = TextView(context)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    textView.apply {
                        text = c.toString()
                        // The call passes null to getCustomFontById, as the theme 5, 7 and 8
                        // branches also do.
                        typeface = TypefaceUtils.getCustomFontById(null)
                        textSize = 12f
                        // Themes 4 and 6 get the same views and layout, and differ only in text
                        // color.
                        when (themeIndex) {
                            4 -> {
                                setTextColor(ColorUtil.parseColor("#D44D44"))
                            }

                            6 -> {
                                setTextColor(ColorUtil.parseColor("#373634"))
                            }
                        }

                    }

                    verticalLayout.addView(textView, layoutParams)
                }
            }

            // Uses one TextView for the whole month-day string, and the branch below sets a color
            // per theme.
            5, 7, 8, 9 -> {
                val inflate = inflate(R.layout.motto_card_style_date_5)
                val dateTv = inflate.findViewById<TextView>(R.id.dateTv)
                dateTv.text = DateFormat.formatDateInChineseMonthDay()

                when (themeIndex) {
                    5 -> {
                        dateTv.setTextColor(ColorUtil.parseColor("#7B6954"))
                        dateTv.typeface = TypefaceUtils.getCustomFontById(null)
                    }
                    7 ->{
                        dateTv.setTextColor(ColorUtil.parseColor("#B9663E"))
                        dateTv.typeface = TypefaceUtils.getCustomFontById(null)
                    }
                    8 ->{
                        dateTv.setTextColor(ColorUtil.parseColor("#4F2816"))
                        dateTv.typeface = TypefaceUtils.getCustomFontById(null)
                    }
                    9 ->{
                        dateTv.setTextColor(ColorUtil.parseColor("#4B383B"))
                        // Theme 9 alone uses the default typeface in place of the custom font.
                        dateTv.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    }

                }
            }
        }


    }

    /**
     * Attaches the layout to this view and returns the root, which is this view.
     */
    private fun inflate(layout: Int): View {
        return LayoutInflater.from(context).inflate(layout, this, true)
    }


}

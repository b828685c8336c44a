/*
 * Turns a color string into an ARGB int. parseColor tries "#RRGGBB" or "#RRGGBBAA" first; note
 * that alpha comes last in the eight-digit form. Any other input goes to the private rgba parser,
 * and the default color is returned when neither parser gives a value.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtil {

    /**
     * Accepts only the whole string "rgba(r, g, b, a)", where alpha is a fraction such as 0.5.
     */
    private fun rgbaToColor(rgba: String): Int? {
        // 使用正则表达式从字符串中提取各个部分
        val regex = Regex("""rgba\((\d+),\s*(\d+),\s*(\d+),\s*(\d*\.?\d+)\)""")
        val matchResult = regex.matchEntire(rgba)

        // Digit runs too long for Int make toInt throw, and the catch turns that into null.
        return try {
            if (matchResult != null) {
                val (red, green, blue, alpha) = matchResult.destructured
                // Scales alpha to 0–255 by truncating; for example, 0.5 gives 127.
                val alphaInt = (alpha.toFloat() * 255).toInt()
                Color.argb(alphaInt, red.toInt(), green.toInt(), blue.toInt())
            }
            else null
        } catch (e: Exception) {
            null
        }
    }

    fun parseColor(colorString: String?, @ColorInt defaultColor: Int = Color.BLACK): Int {
        val colorText = colorString ?: ""
        // Only "#" followed by six or eight hex digits is parsed here; any other string falls
        // through to the rgba path, which returns the default.
        if (colorText.matches(Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})"))) {
            val red = colorText.substring(1, 3).toInt(16)
            val green = colorText.substring(3, 5).toInt(16)
            val blue = colorText.substring(5, 7).toInt(16)
            return when (colorText.length) {
                9 -> {
                    // Alpha is read from the last two digits; for example, "#FF000080" gives
                    // half-transparent red.
                    val alpha = colorText.substring(7, 9).toInt(16)
                    Color.argb(alpha, red, green, blue)
                }

                7 -> Color.argb(255, red, green, blue)
                else -> defaultColor
            }
        } else {
            return rgbaToColor(colorString ?: "") ?: defaultColor
        }
    }


}

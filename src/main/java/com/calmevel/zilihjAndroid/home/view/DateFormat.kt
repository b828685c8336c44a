/*
 * Formats the current date as text, mostly in Chinese numerals and Chinese date order. The private
 * getChineseYear, getChineseMonth and getChineseDay helpers each format a fresh Date() with a
 * numeric pattern, then map its digits through chineseNumbers. The public methods join those
 * pieces with the 年, 月 and 日 markers, or return plain SimpleDateFormat output. The object holds no
 * state beyond the fixed digit table.
 */
package com.calmevel.zilihjAndroid.home.view

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormat {


    /**
     * Indexed by digit value, so chineseNumbers[7] is the numeral for 7 and index 0 is the zero
     * sign.
     */
    private val chineseNumbers = arrayOf("〇", "一", "二", "三", "四", "五", "六", "七", "八", "九")


    /**
     * Reads the two-digit day and spells it the spoken way rather than digit by digit: "07" gives
     * 七, "10" gives 十, "14" gives 十四, "23" gives 二十三, "30" gives 三十.
     */
    private fun getChineseDay(): StringBuilder {
        val day = SimpleDateFormat("dd", Locale.CHINESE).format(Date())
        val builder = StringBuilder()
        var tens = Character.getNumericValue(day[0])
        val units = Character.getNumericValue(day[1])
        // The tens digit picks the form: 0 drops the tens, 1 writes 十 alone, 2 or 3 writes the
        // digit before 十; a zero units digit is never written.
        when (tens) {
            0 -> {
                builder.append(chineseNumbers[units])
            }

            1 -> {
                builder.append("十")
                if (units != 0) builder.append(chineseNumbers[units])
            }

            else -> {
                builder.append(chineseNumbers[tens])
                    .append("十")
                if (units != 0) builder.append(chineseNumbers[units])
            }
        }


        return builder
    }

    /**
     * Applies the same tens and units rules as getChineseDay to the two-digit month, so "05" gives
     * 五 and "12" gives 十二.
     */
    private fun getChineseMonth(): StringBuilder {
        val month = SimpleDateFormat("MM", Locale.CHINESE).format(Date())
        //2位数
        val builder = StringBuilder()
        var tens = Character.getNumericValue(month[0])
        val units = Character.getNumericValue(month[1])
        when (tens) {
            0 -> {
                builder.append(chineseNumbers[units])
            }

            1 -> {
                builder.append("十")
                if (units != 0) builder.append(chineseNumbers[units])
            }

            else -> {
                builder.append(chineseNumbers[tens])
                    .append("十")
                if (units != 0) builder.append(chineseNumbers[units])
            }
        }


        return builder

    }

    /**
     * Converts the year digit by digit with no 十, so each '0' becomes 〇; any non-digit character
     * is copied unchanged.
     */
    private fun getChineseYear(): StringBuilder {
        val year = SimpleDateFormat("yyyy", Locale.CHINESE).format(Date())
        val builder = StringBuilder()
        for (char in year) {
            val numericValue = Character.getNumericValue(char)
            if (Character.isDigit(char))
                builder.append(chineseNumbers[numericValue])
            else
                builder.append(char)
        }
        return builder
    }

    /**
     * Calls each helper in turn, and each one reads the clock on its own.
     */
    fun formatDateInChinese(): String {
        return StringBuilder().append(getChineseYear())
            .append("年")
            .append(getChineseMonth())
            .append("月")
            .append(getChineseDay())
            .append("日")
            .toString()
    }


    fun formatDateInChineseMonthDay(): String {
        return StringBuilder()
            .append(getChineseMonth())
            .append("月")
            .append(getChineseDay())
            .append("日")
            .toString()
    }


    /**
     * Uses the default locale, so the two-digit day may use that locale's digits.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDay(): String {
        val simpleDateFormat = SimpleDateFormat("dd")
        return simpleDateFormat.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    fun getMonthYear(): String {
        val simpleDateFormat = SimpleDateFormat("MM/yyyy")
        return simpleDateFormat.format(Date())
    }

    /**
     * Pattern "MMM" with Locale.ENGLISH gives a short month name such as "Mar", followed by a dot
     * and the four-digit year.
     */
    fun getEnglishMonthYear(): String {
        val simpleDateFormat = SimpleDateFormat("MMM.yyyy", Locale.ENGLISH)
        return simpleDateFormat.format(Date())
    }



    /**
     * Returns the weekday name that the "EEEEE" pattern gives under Locale.CHINA.
     */
    fun getChineseWeekday(): String {
        return SimpleDateFormat("EEEEE", Locale.CHINA).format(Date())
    }
}

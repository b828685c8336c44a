/*
 * Text alignments; fromInt decodes codes 0 to 2, where code 1 means CENTER even though TRAILING
 * has ordinal 1, and any other code throws.
 */
package com.calmevel.zilihjAndroid.home.bean

enum class CardTextAlignment {
    LEADING,
    TRAILING,
    CENTER;

    companion object {
        fun fromInt(i: Int): CardTextAlignment = when (i) {
            0 -> LEADING
            1 -> CENTER
            2 -> TRAILING
            else -> throw IllegalArgumentException("Invalid enum value")
        }
    }

}

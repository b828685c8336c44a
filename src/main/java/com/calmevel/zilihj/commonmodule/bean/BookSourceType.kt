/*
 * Enumerates the book source kinds, pairing each with a numeric raw value and a drawable resource
 * used as its icon.
 */
package com.calmevel.zilihj.commonmodule.bean

import androidx.annotation.DrawableRes
import com.calmevel.zilihj.commonmodule.R

/**
 * The raw values run from 1 to 4 in declaration order.
 */
enum class BookSourceType(val rawValue:Int,@DrawableRes val icon: Int) {

    SYSTEM(1,icon = R.drawable.icon_book_select_system),
    USER(2,icon = R.drawable.icon_book_select_user),
    SHARE(3,icon = R.drawable.icon_book_select_share),
    COLLECT(4,icon = R.drawable.icon_book_select_collect)

}

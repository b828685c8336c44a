/*
 * Enumerates four book source kinds, each pairing an integer code from 1 to 4 with a drawable
 * resource icon.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import androidx.annotation.DrawableRes
import com.calmevel.zilihj.baseWidgetModule.R

/**
 * rawValue holds the integer code, and icon is checked as a drawable resource ID by the
 * annotation.
 */
enum class BookSourceType(val rawValue: Int, @DrawableRes val icon: Int) {

    /// 系统
    SYSTEM(1, R.drawable.icon_book_select_system),

    /// 自己的
    USER(2, R.drawable.icon_book_select_user),

    /// 分享
    SHARE(3, R.drawable.icon_book_select_share),

    /// 收藏库
    COLLECT(4, R.drawable.icon_book_select_collect);
}

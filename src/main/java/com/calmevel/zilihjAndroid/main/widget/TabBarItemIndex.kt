/*
 * Lists the four bottom tabs, each with a fixed position index that picks its fragment, its
 * binding views and its drawables for the unselected and selected states.
 */
package com.calmevel.zilihjAndroid.main.widget

import com.calmevel.zilihjAndroid.R

enum class TabBarItemIndex(val index: Int)  {
    HOME(0),
    COLLECT(1),
    STORE(2),
    USER(3);

    /**
     * Drawn while the tab is unselected. focusImage holds the selected counterpart.
     */
    val normalImage: Int
        get() {
            return when(this) {
                HOME -> R.drawable.tab_home_normal
                COLLECT -> R.drawable.tab_collect_normal
                STORE -> R.drawable.tab_store_normal
                USER -> R.drawable.tab_user_normal
            }
        }

    val focusImage: Int
        get() {
            return when(this) {
                HOME -> R.drawable.tab_home_select
                COLLECT -> R.drawable.tab_collect_select
                STORE -> R.drawable.tab_store_select
                USER -> R.drawable.tab_user_select
            }
        }

    companion object {
        /**
         * Searches by the index field rather than by ordinal, and returns null for any number
         * outside 0..3, such as -1 or 4.
         */
        fun getItem(index: Int): TabBarItemIndex? {
            val indexs = TabBarItemIndex.values()
            for (i in 0 until indexs.size) {
                val tabBarItemIndex = indexs[i]
                if (tabBarItemIndex.index == index) {
                    return tabBarItemIndex
                }
            }
            return null
        }
    }
}

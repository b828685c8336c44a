package com.calmevel.zilihjAndroid.main.widget

/**
 * The index values are positions in the fragment list and the "TAG"+index fragment tags, so
 * renumbering changes both.
 */
enum class TabBarItemIndex(val index: Int)  {
    HOME(0),
    COLLECT(1),
    STORE(2),
    USER(3);

    val normalImage: Int
        get() {
            return when(this) {
                HOME -> 2131165457
                COLLECT -> 2131165455
                STORE -> 2131165459
                USER -> 2131165461
            }
        }

    val focusImage: Int
        get() {
            return when(this) {
                HOME -> 2131165458
                COLLECT -> 2131165456
                STORE -> 2131165460
                USER -> 2131165462
            }
        }

    companion object {
        /**
         * Matches on the index field, not the ordinal; returns null when nothing matches, for
         * example -1 or 4.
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

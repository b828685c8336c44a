/*
 * Maps each collection refresh mode to an integer value and a display title.
 */
package com.calmevel.zilihj.commonmodule.bean

enum class CollectRefreshFrequency(val value: Int, val title: String) {
    PAGE_1( 1, title = "仅展示最近1篇"),
    PAGE_5( 2, title = "轮播最近5篇"),
    PAGE_ALL( 3, title = "轮播所有")
}

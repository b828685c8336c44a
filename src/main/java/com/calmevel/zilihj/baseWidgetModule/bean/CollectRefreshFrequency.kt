/*
 * Lists three refresh modes with display titles; value runs 1 to 3, so PAGE_5 stores 2.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

enum class CollectRefreshFrequency(val value: Int, val title: String) {
    PAGE_1(1, "仅展示最近1篇"),
    PAGE_5(2, "轮播最近5篇"),
    PAGE_ALL(3, "轮播所有");
}

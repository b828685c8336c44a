/*
 * Maps each widget data state to a fixed integer id from 0 to 3.
 */
@file:JvmName("WidgetDataStatusKt")

package com.calmevel.zilihj.commonmodule.bean

/**
 * 获取状态对应的 stateId。
 */
fun WidgetDataStatus.getStateId(): Int = when (this) {
    is WidgetDataStatus.Available -> 0
    // Guide and Loading are singletons, so they are matched by equality rather than by type.
    WidgetDataStatus.Guide -> 1
    WidgetDataStatus.Loading -> 2
    is WidgetDataStatus.Unavailable -> 3
}

/*
 * Sealed set of widget data states, each mapped by getStateId to a fixed Int.
 */
package com.calmevel.zilihj.baseWidgetModule.bean

import androidx.annotation.Keep

@Keep
sealed interface WidgetDataStatus {
    object Loading : WidgetDataStatus
    object Guide : WidgetDataStatus
    data class Available(val mottoDetail: MottoDetailBean) : WidgetDataStatus
    data class Unavailable(val message: String) : WidgetDataStatus
}

/**
 * The when is exhaustive, so a new state will not compile until it gets an id; Unavailable with
 * any message gives 3.
 */
fun WidgetDataStatus.getStateId(): Int {
    return when (this) {
        is WidgetDataStatus.Available -> 0
        WidgetDataStatus.Guide -> 1
        WidgetDataStatus.Loading -> 2
        is WidgetDataStatus.Unavailable -> 3
    }
}

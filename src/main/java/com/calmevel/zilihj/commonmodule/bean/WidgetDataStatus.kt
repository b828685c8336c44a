/*
 * A sealed set of states for widget data: a loaded motto, a guide, loading, or unavailable with a
 * message. Every case is serializable, so a state can be stored and restored.
 */
package com.calmevel.zilihj.commonmodule.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface WidgetDataStatus {
    @Serializable
    data class Available(val mottoDetail: MottoDetailBean) : WidgetDataStatus

    @Serializable
    object Guide : WidgetDataStatus

    @Serializable
    object Loading : WidgetDataStatus

    @Serializable
    data class Unavailable(val message: String) : WidgetDataStatus
}

/*
 * Describes a motto fetch for one widget, either by an optional book id or by a collection refresh
 * frequency.
 */
package com.calmevel.zilihj.originappwidget.helper

import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency

sealed interface FetchMottoType {
    val widgetId: String

    class BOOK(override val widgetId: String, val bookId: String?) : FetchMottoType
    class COLLECT(override val widgetId: String, val frequency: CollectRefreshFrequency) : FetchMottoType
}

/*
 * Describes what a motto widget should fetch: a book with a nullable book id, or the collection at
 * a given refresh frequency, each tagged with its widget id.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency

sealed interface FetchMottoType {
    val widgetId: String
    class BOOK(override val widgetId: String, val bookId: String?) : FetchMottoType

    class COLLECT(
        override val widgetId: String,
        val frequency: CollectRefreshFrequency
    ) : FetchMottoType
}

/*
 * Contract for refreshing widgets by category and for opening an app page from a widget, returning
 * whether it started.
 */
package com.calmevel.zilihj.baseWidgetModule

import android.content.Context

interface WidgetManagerHandler {

    enum class RefreshType {
        ALL, EMPTY, TIME, TIME_EMPTY
    }

    fun refreshAllWidgets()
    fun refreshEmptyWidgets()

    fun refreshWidgets(type: RefreshType)

    fun startAppWidgetPage(context: Context, widgetBookId: String?): Boolean

}

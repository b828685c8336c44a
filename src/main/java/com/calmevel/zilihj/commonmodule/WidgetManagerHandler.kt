/*
 * Contract for refreshing app widgets by category and for opening a widget page from a context,
 * with a Boolean result.
 */
package com.calmevel.zilihj.commonmodule

import android.content.Context

interface WidgetManagerHandler {

    enum class RefreshType {
        ALL, EMPTY, TIME, TIME_EMPTY,
    }

    /**
     * 刷新所有已装配的 widget
     */
    fun refreshAllWidgets()

    /**
     * 刷新所有未装配的 widget
     */
    fun refreshEmptyWidgets()
    fun refreshWidgets(refreshType: RefreshType)
    fun startAppWidgetPage(context: Context, page: String?): Boolean
}

/*
 * Works out whether a widget is LARGE or MEDIUM by comparing its provider's initial layout with
 * the large guide layout, and maps that size to a kind id string.
 */
package com.calmevel.zilihj.originappwidget.helper

import android.appwidget.AppWidgetManager
import android.content.Context

import com.calmevel.zilihj.baseWidgetModule.WidgetCardSizeStyle
import com.calmevel.zilihj.originappwidget.R

object MiWidgetHelper {
    fun getMottoWidgetFamily(context: Context, appWidgetId: Int): WidgetCardSizeStyle {
        val widgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)
        // If the provider info is missing, the layout id becomes 0 here, so the widget is reported
        // as MEDIUM.
        val layoutId = widgetInfo?.initialLayout ?: 0
        return if (layoutId == R.layout.origin_large_widget_guide_view) {
            WidgetCardSizeStyle.LARGE
        } else {
            WidgetCardSizeStyle.MEDIUM
        }
    }

    fun getMottoWidgetKindId(context: Context, appWidgetId: Int): String {
        return when (getMottoWidgetFamily(context, appWidgetId)) {
            WidgetCardSizeStyle.MEDIUM -> "1001"
            WidgetCardSizeStyle.LARGE -> "2001"
        }
    }
}

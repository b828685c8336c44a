/*
 * Maps a widget instance to a size family, then to a kind id string; an instance whose provider
 * info is missing, or whose initial layout is not the large activity layout, counts as MEDIUM.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.appwidget.AppWidgetManager
import android.content.Context

import com.calmevel.zilihj.originappwidget.helper.MottoWidgetFamily
import com.calmevel.zilihjAndroid.R

fun getMottoWidgetFamily(context: Context, appWidgetId: Int): MottoWidgetFamily {
    val appWidgetProvider = AppWidgetManager.getInstance(context)
    val appWidgetInfo = appWidgetProvider.getAppWidgetInfo(appWidgetId)
    return when {
        appWidgetInfo != null && appWidgetInfo.initialLayout == R.layout.activity_large_widget_provider -> MottoWidgetFamily.LARGE
        else -> MottoWidgetFamily.MEDIUM
    }
}

/**
 * LARGE gives "2001" and MEDIUM gives "1001"; the when covers both enum entries, so it needs no
 * else branch.
 */
fun getMottoWidgetKindId(context: Context, appWidgetId: Int): String {
    return when (getMottoWidgetFamily(context, appWidgetId)) {
        MottoWidgetFamily.LARGE -> "2001"
        MottoWidgetFamily.MEDIUM -> "1001"
    }
}

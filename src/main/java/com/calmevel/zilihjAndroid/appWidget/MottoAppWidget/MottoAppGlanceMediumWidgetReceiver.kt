/*
 * Broadcast receiver that hands the host's widget events to a MottoAppGlanceMediumWidget; on
 * deletion it runs the base handling, then constructs a GlanceAppWidgetManager for the context.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MottoAppGlanceMediumWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = MottoAppGlanceMediumWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        GlanceAppWidgetManager(context)
    }
}

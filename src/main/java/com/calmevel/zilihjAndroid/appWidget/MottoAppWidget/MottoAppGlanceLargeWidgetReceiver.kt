/*
 * Broadcast receiver that hands the host's widget events to a MottoAppGlanceLargeWidget; its
 * deletion and disable hooks only run the base receiver's handling.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MottoAppGlanceLargeWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = MottoAppGlanceLargeWidget()

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }
}

package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import androidx.glance.appwidget.GlanceAppWidget

/**
 * Binds this receiver to the small widget, which passes "7101" to the shared base.
 */
class DynamicActivitySmallAppWidgetReceiver : DynamicActivityAppWidgetReceiver() {
    // Let the receiver know which GlanceAppWidget to use
    override val glanceAppWidget: GlanceAppWidget = DynamicActivitySmallAppWidget()
}

package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import androidx.glance.appwidget.GlanceAppWidget

/**
 * Binds this receiver to the large widget, which passes "2101" to the shared base.
 */
class DynamicActivityLargeAppWidgetReceiver : DynamicActivityAppWidgetReceiver() {
    // Let the receiver know which GlanceAppWidget to use
    override val glanceAppWidget: GlanceAppWidget = DynamicActivityLargeAppWidget()
}

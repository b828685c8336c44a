package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import androidx.glance.appwidget.GlanceAppWidget

/**
 * Binds this receiver to the medium widget, which passes "1101" to the shared base.
 */
class DynamicActivityMediumAppWidgetReceiver : DynamicActivityAppWidgetReceiver() {
    // Let the receiver know which GlanceAppWidget to use
    override val glanceAppWidget: GlanceAppWidget = DynamicActivityMediumAppWidget()
}

/*
 * Base receiver for the sized widget receivers. Each subclass supplies its own Glance widget, and
 * this class adds cleanup and logging around the standard Glance handling. When widgets are
 * deleted, each system widget id is mapped to its Glance id and that widget's background data work
 * is cancelled.
 */
package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.blankj.utilcode.util.LogUtils

/**
 * @ClassName DynamicActivityAppWidgetReceiver.kt
 */
abstract class DynamicActivityAppWidgetReceiver : GlanceAppWidgetReceiver() {


    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val glanceAppWidgetManager = GlanceAppWidgetManager(context)
        appWidgetIds.forEach { appWidgetId ->
            try {
                // getGlanceIdBy throws for an id it cannot map. The catch lets the loop go on to
                // the remaining ids.
                val glanceId = glanceAppWidgetManager.getGlanceIdBy(appWidgetId)
                DynamicActivityDataWorker.cancel(context, glanceId)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // -1 is the fallback when the intent carries no widget id, so only intents that name a
        // widget are logged.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        if (appWidgetId != -1) {
         LogUtils.i("appwidgetId")
        }
    }

    companion object {
        //添加新的 AppWidget
        const val ADD_NEW_APPWIDGET = "custom.appwidget.action.ADD_NEW_APPWIDGET"
    }

}

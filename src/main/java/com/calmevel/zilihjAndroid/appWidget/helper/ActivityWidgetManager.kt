/*
 * Shows a guide dialog for adding a widget, and refreshes every placed activity widget by queueing
 * one data-worker job per widget instance. The refresh asks AppWidgetManager for the instance ids
 * of each of the three provider classes in turn. It passes every id to
 * DynamicActivityDataWorker.enqueue with a kind id fixed per provider and a true flag, so large,
 * medium and small widgets are queued in that order.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.DynamicActivityDataWorker
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.DynamicLargeActivityProvider
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.DynamicMediumActivityProvider
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.DynamicSmallActivityProvider
import com.calmevel.zilihjAndroid.common.widget.AddWidgetGuideDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object ActivityWidgetManager {

    fun addActivityWidget(context: Context, str: String) {
        AddWidgetGuideDialog(context).show()
    }


    fun refreshAllWidgets(){
        // Runs on the main dispatcher in GlobalScope, so the work is not tied to any caller's
        // lifecycle and the call returns before any id is queued.
        GlobalScope.launch(Dispatchers.Main) {
            if(this.isActive) {
                // Uses the application context held by App, so the refresh needs no caller
                // context; a provider with no placed instances yields an empty id array and queues
                // nothing.
                val context = App.mContext
                val appWidgetManager = AppWidgetManager.getInstance(context)

                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        DynamicLargeActivityProvider::class.java
                    )
                ).forEach {
                    id ->
                    DynamicActivityDataWorker.enqueue(context, id, "2101", true)
                }

                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        DynamicMediumActivityProvider::class.java
                    )
                ).forEach { mediumId ->
                    DynamicActivityDataWorker.enqueue(context, mediumId, "1101", true)
                }

                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context,
                        DynamicSmallActivityProvider::class.java
                    )
                ).forEach { smallId ->
                    DynamicActivityDataWorker.enqueue(context, smallId, "7101", true)
                }
            }
        }
    }


}

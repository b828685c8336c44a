/*
 * Reacts to home-screen widget broadcasts for each widget id. On update it checks privacy consent:
 * without consent every id gets an Unavailable status with a hint text, and with consent every id
 * gets a data worker enqueued. On deletion it clears that id's motto cache and cancels its worker.
 * The class is open so size-specific providers reuse this behaviour.
 */
package com.calmevel.zilihj.originappwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseWidgetModule.bean.WidgetDataStatus
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil

open class OriginAppWidgetProvider : AppWidgetProvider() {


    /**
     * Cache removal and worker cancellation are both done per id, so only the deleted instances
     * lose their data.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach {
            PreferencesUtil.deleteAllMottoWidgetCache(it)
            OriginWidgetDataWorker.cancel(context, it)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Without the user's privacy consent only a hint is shown instead of loading data
        val isAgreePrivateAgreement = UserDao.isAgreePrivacyAgreement()
        if (!isAgreePrivateAgreement) {
            appWidgetIds.forEach { widgetId ->
                OriginUpdateRemoteViewHandler.updateOriginAppWidget(context,widgetId, WidgetDataStatus.Unavailable("请先开启字里行间同意用户协议"))
            }
        } else {
            appWidgetIds.forEach { widgetId ->
                OriginWidgetDataWorker.enqueue(context,widgetId,true)
                val appWidgetOptions = appWidgetManager.getAppWidgetOptions(widgetId)
            }
        }
    }
}

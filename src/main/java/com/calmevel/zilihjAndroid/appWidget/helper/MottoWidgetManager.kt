/*
 * Lets the app add and refresh its home-screen widgets. Adding a large motto widget asks the
 * launcher to pin one through AppWidgetManager when pinning is supported, and otherwise shows a
 * guide dialog for adding it by hand. The activity-widget path always shows that dialog. A refresh
 * starts a coroutine on the main dispatcher that looks up the Glance ids of five widget classes
 * and enqueues one data-worker job per placed instance, passing a fixed code string for each class
 * and the flag true.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget.DynamicActivityDataWorker
import com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget.DynamicActivityLargeAppWidget
import com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget.DynamicActivityMediumAppWidget
import com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget.DynamicActivitySmallAppWidget
import com.calmevel.zilihjAndroid.appWidget.MottoAppWidget.MottoAppGlanceLargeWidget
import com.calmevel.zilihjAndroid.appWidget.MottoAppWidget.MottoAppGlanceLargeWidgetReceiver
import com.calmevel.zilihjAndroid.appWidget.MottoAppWidget.MottoAppGlanceMediumWidget
import com.calmevel.zilihjAndroid.appWidget.MottoAppWidget.WidgetGlanceDataWorker
import com.calmevel.zilihjAndroid.common.widget.AddWidgetGuideDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object MottoWidgetManager {

    /**
     * Always shows the manual-add guide; no pin request is tried on this path, and the string
     * argument is not read.
     */
    fun addActivityWidget(context: Context,str: String){
        AddWidgetGuideDialog(context).show()
    }

    fun addLargeMottoWidget(context: Context) {
        val mAppWidgetManager = ContextCompat.getSystemService(context, AppWidgetManager::class.java)
        val myWidgetProvider = ComponentName(
            context,
            MottoAppGlanceLargeWidgetReceiver::class.java
        )
        val bundle = Bundle()
        // Pinning is tried only when the system service was found and the launcher reports pin
        // support; either failure falls back to the guide dialog.
        if (mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported){
            // The empty bundle sends no extras, and the null callback means the app gets no notice
            // when the user accepts the pin.
            mAppWidgetManager.requestPinAppWidget(myWidgetProvider, bundle, null)
        }else{
            //引导手动添加
            AddWidgetGuideDialog(context).show()
        }
    }

    fun refreshAllWidgets(){
        // getGlanceIds is a suspend call, so the lookups need a coroutine; GlobalScope keeps the
        // refresh from being tied to any caller's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            if (!isActive) return@launch
            // Uses the application-wide context, so callers don't need to supply one.
            val contentX = App.mContext
            val glanceManager = GlanceAppWidgetManager(contentX)
            val glanceWidgetId = glanceManager.getGlanceIds(
                MottoAppGlanceLargeWidget::class.java
            )
            // Each placed instance gets its own job, so two large motto widgets mean two jobs;
            // with none placed, nothing is enqueued.
            glanceWidgetId.forEach {
                WidgetGlanceDataWorker.enqueue(contentX,it,"2001",true)
            }

            val glanceWidgetId2 = glanceManager.getGlanceIds(
                MottoAppGlanceMediumWidget::class.java
            )
            glanceWidgetId2.forEach {
                WidgetGlanceDataWorker.enqueue(contentX,it,"1001",true)
            }

            val glanceWidgetId3 = glanceManager.getGlanceIds(
                DynamicActivityLargeAppWidget::class.java
            )
            glanceWidgetId3.forEach {
                // Activity widgets go to DynamicActivityDataWorker rather than the motto worker,
                // and each size passes its own code string.
                DynamicActivityDataWorker.enqueue(contentX,it,"2101",true)
            }

            val glanceWidgetId4 = glanceManager.getGlanceIds(
                DynamicActivityMediumAppWidget::class.java
            )
            glanceWidgetId4.forEach {
                DynamicActivityDataWorker.enqueue(contentX,it,"1101",true)
            }
            val glanceWidgetId5 = glanceManager.getGlanceIds(
                DynamicActivitySmallAppWidget::class.java
            )
            glanceWidgetId5.forEach {
                DynamicActivityDataWorker.enqueue(contentX,it,"7101",true)
            }


        }
    }

    fun refreshCollectWidget(){
        // Delegates to the full refresh, so all five widget kinds are refreshed, not only one.
        refreshAllWidgets()
    }
}

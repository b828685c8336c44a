/*
 * Base provider for the dynamic activity widgets. onUpdate does not draw anything. It enqueues
 * DynamicActivityDataWorker for each widget id with the subclass's kindId. The companion's
 * updateRemoteView turns an ActivityInfo state (available, loading or unavailable) into a
 * RemoteViews layout and pushes it to AppWidgetManager for one widget id. The per-widget clear
 * flag from PreferencesUtil decides whether the background image and mask color are drawn.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.common.utils.ColorUtil

abstract class DynamicWidgetProvider : AppWidgetProvider() {
    /**
     * Sent to the worker on every update; it must be one of the ids declared in
     * DynamicActivityWidgetConfigActivityKt.
     */
    abstract var kindId : String
    @get:DrawableRes
    abstract var resizeContainer: Int

    companion object {
        private fun buildRemoteView(
            context: Context,
            appWidgetId: Int,
            kindId: String,
            info: ActivityInfo,
        ): RemoteViews {
            // Background sizing is derived from the kindId argument: for example,
            // DynamicActivitySmallId maps to the small drawable, and any id other than medium or
            // small falls back to large.
            val resizeContainerId = when (kindId) {
                DynamicActivityMediumId -> R.drawable.activity_widget_bg_medium
                DynamicActivitySmallId -> R.drawable.activity_widget_bg_small
                else -> R.drawable.activity_widget_bg_large
            }
            // This when has no else branch, so it must cover every ActivityInfo case; adding a new
            // case forces a new branch here.
            val remoteView = when (info) {
                is ActivityInfo.Available -> {
                    RemoteViews(
                        context.packageName, R.layout.activity_app_widget_content
                    ).also {
                        it.setImageViewResource(
                            R.id.iv_resize_view, resizeContainerId
                        )
                        // When clear is set, the mask becomes transparent and no background bitmap
                        // is set at all.
                        if (PreferencesUtil.getActivityClear(context, appWidgetId)) {
                            it.setInt(
                                R.id.iv_mask,
                                "setBackgroundColor",
                                context.resources.getColor(R.color.transparent)
                            )
                        } else {
                            val filePath = info.data.bgImagePath
                            it.setImageViewBitmap(
                                R.id.iv_bg, BitmapFactory.decodeFile(filePath ?: "")
                            )
                            val maskColor = info.data.maskColor
                            // The mask color is applied only for a non-empty color string;
                            // otherwise the layout's own mask stays.
                            if (!maskColor.isNullOrEmpty()) {
                                it.setInt(
                                    R.id.iv_mask,
                                    "setBackgroundColor",
                                    ColorUtil.parseColor(info.data.maskColor, 0)
                                )
                            }
                        }
                        // The icon is set in both the clear and non-clear branches.
                        val imagePath = info.data.imagePath
                        it.setImageViewBitmap(R.id.iv_icon, BitmapFactory.decodeFile(imagePath ?: ""))
                    }
                }
                // Loading is matched without "is", so it is a single object rather than a class.
                ActivityInfo.Loading -> {
                    RemoteViews(context.packageName, R.layout.activity_app_widget_loading).also {
                        it.setImageViewResource(
                            R.id.iv_resize_view, resizeContainerId
                        )
                    }
                }
                is ActivityInfo.Unavailable -> {
                    RemoteViews(context.packageName, R.layout.activity_app_widget_error).also {
                        it.setImageViewResource(
                            R.id.iv_resize_view, resizeContainerId
                        )
                        // Only the error layout shows text, and that text comes straight from the
                        // Unavailable message.
                        it.setTextViewText(R.id.tv_error, info.message)
                    }
                }
            }

            return remoteView
        }

        /**
         * Builds the layout and pushes it in one step; updateAppWidget replaces the whole
         * RemoteViews for that widget id.
         */
        fun updateRemoteView(
            context: Context,
            appWidgetId: Int,
            kindId: String,
            info: ActivityInfo,
        ) {
            val remoteView = buildRemoteView(context, appWidgetId, kindId, info)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(appWidgetId, remoteView)
        }
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Returns only after super.onUpdate has run; a null context skips all enqueuing.
        context ?: return
        // A null id array is treated as empty, so nothing is enqueued.
        for (appWidgetId in appWidgetIds ?: intArrayOf()) {
            DynamicActivityDataWorker.enqueue(context, appWidgetId,kindId, true)
        }
    }
}

/*
 * Builds the RemoteViews for one home-screen widget instance from a WidgetDataStatus and pushes
 * them to AppWidgetManager. updateOriginAppWidget asks MiWidgetHelper for the widget's size and
 * hands the state to the large or medium builder. Each builder sets the background and the
 * visibility of the message and guide views for that state, then calls addTapIntent. Back in
 * updateOriginAppWidget, the state id is written into the widget's options bundle before the views
 * are pushed. The current time is recorded in PreferencesUtil.UpdateTime only when the state is
 * Available.
 */
package com.calmevel.zilihj.originappwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.calmevel.zilihj.baseWidgetModule.WidgetCardSizeStyle
import com.calmevel.zilihj.baseWidgetModule.bean.WidgetDataStatus
import com.calmevel.zilihj.baseWidgetModule.bean.getStateId
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil
import com.calmevel.zilihj.originappwidget.helper.MiWidgetHelper

object OriginUpdateRemoteViewHandler {

    /**
     * Binds a VIEW intent for a deep link to view_tap_mask, which every builder calls after
     * setting its views.
     */
    private fun addTapIntent(
        context: Context,
        remoteViews: RemoteViews,
        widgetState: WidgetDataStatus
    ) {
        // Loading, Unavailable and Guide keep this base link unchanged.
        var deepLinkUrl = "app://app.example/home/widget"
        when (widgetState) {
            is WidgetDataStatus.Available -> {
                val mottoDetail = widgetState.mottoDetail
                // A dataType of 2 with a non-null routeUrl opens that URL as it is. Any other
                // Available motto gets its id appended, so mottoId 42 gives the base link plus
                // "?mottoId=42".
                if (mottoDetail.dataType == 2 && mottoDetail.routeUrl != null) {
                    deepLinkUrl = mottoDetail.routeUrl!!
                } else {
                    deepLinkUrl += "?mottoId=${mottoDetail.mottoId}"
                }
            }
            WidgetDataStatus.Loading -> {}
            is WidgetDataStatus.Unavailable -> {}
            WidgetDataStatus.Guide -> {}
        }
        // Request code 0 is shared by every widget. Intents that differ only in their URI still
        // give distinct PendingIntents, while identical links reuse one.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)),
            PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.view_tap_mask, pendingIntent)
    }

    /**
     * Starts from the large loading layout and sets both the message and guide visibility in every
     * branch, so the result never depends on the layout's defaults.
     */
    private fun configLargeRemoteView(
        context: Context,
        widgetState: WidgetDataStatus,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.origin_large_widget_loading_view)
        when (widgetState) {
            is WidgetDataStatus.Available -> {
                // For Available, the bitmap from OriginLargeMottoBitmapView replaces the
                // background, and both overlay views are hidden.
                val imgBitmap = OriginLargeMottoBitmapView.createBitMap(
                    context = context,
                    bean = widgetState.mottoDetail
                )
                remoteViews.setImageViewBitmap(R.id.img_background, imgBitmap)
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
            }
            WidgetDataStatus.Loading -> {
                remoteViews.setImageViewResource(
                    R.id.img_background,
                    R.drawable.bg_widget_large_loading
                )
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
            }
            // Guide shows the normal background with the guide view visible and the message
            // hidden.
            WidgetDataStatus.Guide -> {
                remoteViews.setImageViewResource(R.id.img_background, R.drawable.bg_widget_large_normal)
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.VISIBLE)
            }
            is WidgetDataStatus.Unavailable -> {
                remoteViews.setImageViewResource(
                    R.id.img_background,
                    R.drawable.bg_widget_large_normal
                )
                // Unavailable is the only state that shows the message view, filled with the
                // state's message text.
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
                remoteViews.setTextViewText(R.id.tv_widget_msg, widgetState.message)
            }
        }
        addTapIntent(context, remoteViews, widgetState)
        return remoteViews
    }

    /**
     * Mirrors configLargeRemoteView with medium layout, bitmap view and drawables, so a change to
     * one state's handling usually needs the same change in both.
     */
    private fun configMediumRemoteView(
        context: Context,
        widgetState: WidgetDataStatus,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.origin_medium_widget_loading_view)
        when (widgetState) {
            is WidgetDataStatus.Available -> {
                val imgBitmap = OriginMediumMottoBitmapView.createBitMap(
                    context = context,
                    bean = widgetState.mottoDetail
                )
                remoteViews.setImageViewBitmap(R.id.img_background, imgBitmap)
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
            }
            WidgetDataStatus.Loading -> {
                remoteViews.setImageViewResource(
                    R.id.img_background,
                    R.drawable.bg_widget_medium_loading
                )
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
            }
            WidgetDataStatus.Guide -> {
                remoteViews.setImageViewResource(R.id.img_background, R.drawable.bg_widget_medium_normal)
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.GONE)
                remoteViews.setViewVisibility(R.id.view_guide, View.VISIBLE)
            }
            is WidgetDataStatus.Unavailable -> {
                remoteViews.setImageViewResource(
                    R.id.img_background,
                    R.drawable.bg_widget_medium_normal
                )
                remoteViews.setViewVisibility(R.id.ll_widget_message_view, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.view_guide, View.GONE)
                remoteViews.setTextViewText(R.id.tv_widget_msg, widgetState.message)
            }
        }
        addTapIntent(context, remoteViews, widgetState)
        return remoteViews
    }

    /**
     * Entry point for refreshing one widget id with a new state.
     */
    internal fun updateOriginAppWidget(
        context: Context,
        appWidgetId: Int,
        widgetState: WidgetDataStatus
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val currentWidgetSize = MiWidgetHelper.getMottoWidgetFamily(context, appWidgetId)
        // This when has no else, so adding a value to WidgetCardSizeStyle needs a new branch here
        // before the code compiles.
        val remoteViews: RemoteViews = when (currentWidgetSize) {
            WidgetCardSizeStyle.LARGE -> {
                configLargeRemoteView(context, widgetState)
            }
            WidgetCardSizeStyle.MEDIUM -> {
                configMediumRemoteView(context, widgetState)
            }
        }
        // The options bundle is read, extended with the state id under "widget_state_key", and
        // written back, which keeps the widget's other options.
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        options.putInt("widget_state_key", widgetState.getStateId())
        appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        // Only successful content stamps the update time for this widget id, so Loading, Guide and
        // Unavailable leave the last success time as it was.
        if (widgetState is WidgetDataStatus.Available) PreferencesUtil.UpdateTime[appWidgetId] =
            System.currentTimeMillis()
    }
}

/*
 * Finds the bound ids of the large and medium motto widgets and makes their providers redraw by
 * broadcasting ACTION_APPWIDGET_UPDATE with a chosen id list. A refresh request filters each
 * provider's ids by type, using either the widget's stored options state or its last update time,
 * and then sends one broadcast per provider. It can also ask the launcher to pin a new large
 * widget that carries a book id.
 */
package com.calmevel.zilihj.originappwidget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calmevel.zilihj.baseModule.App
import com.calmevel.zilihj.baseWidgetModule.WidgetManagerHandler
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil
import com.calmevel.zilihj.originappwidget.OriginLargeAppWidgetProvider
import com.calmevel.zilihj.originappwidget.OriginMediumAppWidgetProvider

class WidgetManagerUtils : WidgetManagerHandler {
    companion object {
        const val MOTTO_BOOK_ID_KEY = "MOTTO_BOOK_ID_KEY"
        const val WIDGET_STATE_KEY = "widget_state_key"
        const val WIDGET_EXTRA_DATA = "widgetExtraData"

        /**
         * Collects every bound id of the given provider and rebroadcasts all of them.
         */
        private fun updateWidgets(cls: Class<*>) {
            val mContext = App.mContext
            val ids = AppWidgetManager.getInstance(mContext)
                .getAppWidgetIds(ComponentName(mContext, cls))
            updateWidgets(cls, ids)
        }

        /**
         * The intent names cls explicitly, so only that provider receives the listed ids, and an
         * empty array is still sent.
         */
        fun updateWidgets(cls: Class<*>, appWidgetIds: IntArray) {
            val mContext = App.mContext
            val intent = Intent(mContext, cls)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            mContext.sendBroadcast(intent)
        }


        private fun getWidgetIds(cls: Class<*>): IntArray {
            val mContext = App.mContext
            return AppWidgetManager.getInstance(mContext)
                .getAppWidgetIds(ComponentName(mContext, cls))
        }

        /**
         * Large ids come first and medium ids follow, in one concatenated array.
         */
        fun getAllWidgetIds(): IntArray {
            return getWidgetIds(OriginLargeAppWidgetProvider::class.java) + getWidgetIds(
                OriginMediumAppWidgetProvider::class.java
            )
        }
    }

    private val widgetManager by lazy { AppWidgetManager.getInstance(App.mContext) }

    override fun refreshAllWidgets() {
        refreshWidgets(WidgetManagerHandler.RefreshType.ALL)
    }

    override fun refreshEmptyWidgets() {
        refreshWidgets(WidgetManagerHandler.RefreshType.EMPTY)
    }

    override fun refreshWidgets(type: WidgetManagerHandler.RefreshType) {
        updateEmptyWidgets(type, this, OriginLargeAppWidgetProvider::class.java)
        updateEmptyWidgets(type, this, OriginMediumAppWidgetProvider::class.java)
    }

    /**
     * Filters one provider's widget ids by refresh type and sends a single update broadcast for
     * the ids that remain.
     */
    private fun updateEmptyWidgets(type: WidgetManagerHandler.RefreshType, utils: WidgetManagerUtils, providerClass: Class<*>) {
        val ids = getWidgetIds(providerClass)
        val collection = ArrayList<Int>()
        ids.forEach { id ->
            val keep = when (type) {
                WidgetManagerHandler.RefreshType.ALL -> true
                // Bundle.getInt returns 0 when the key is absent, so only widgets whose options
                // hold a nonzero state are kept.
                WidgetManagerHandler.RefreshType.EMPTY ->
                    utils.widgetManager.getAppWidgetOptions(id).getInt(WIDGET_STATE_KEY) != 0

                // 1000 * 300L is 300000 ms, so an id is kept once more than five minutes have
                // passed since the time PreferencesUtil.UpdateTime holds for it; 301 seconds
                // qualifies and 300 does not.
                WidgetManagerHandler.RefreshType.TIME ->
                    System.currentTimeMillis() - PreferencesUtil.UpdateTime[id] > 1000 * 300L

                // Keeps an id if either the state check or the five-minute check above passes.
                WidgetManagerHandler.RefreshType.TIME_EMPTY ->
                    utils.widgetManager.getAppWidgetOptions(id)
                        .getInt(WIDGET_STATE_KEY) != 0 || System.currentTimeMillis() - PreferencesUtil.UpdateTime[id] > 1000 * 300L
            }
            if (keep) {
                collection.add(id)
            }
        }
        updateWidgets(providerClass, collection.toIntArray())
    }


    override fun startAppWidgetPage(context: Context, widgetBookId: String?): Boolean {
        val widgetProvider = ComponentName(context, OriginLargeAppWidgetProvider::class.java)

        // A pin request is made only when the launcher supports pinning; otherwise nothing is
        // requested and false is returned.
        val pinWidgetCallBack = if (widgetManager.isRequestPinAppWidgetSupported) {
            val bundle = Bundle()
            bundle.putString("addType", "appWidgetDetail")
            val widgetExtraData = Bundle()
            widgetExtraData.putString(MOTTO_BOOK_ID_KEY, widgetBookId)
            bundle.putBundle(WIDGET_EXTRA_DATA, widgetExtraData)
            // The request has no success callback, so true means only that pinning was requested,
            // not that the user added the widget.
            widgetManager.requestPinAppWidget(widgetProvider, bundle, null)
            true
        } else {
            false
        }
        return pinWidgetCallBack
    }


}

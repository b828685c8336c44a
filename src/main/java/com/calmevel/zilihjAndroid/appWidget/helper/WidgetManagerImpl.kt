/*
 * Forwards widget calls to a WidgetManagerHandler implementation chosen at run time by class name,
 * so this module needs no compile-time dependency on either implementation. Each call looks up the
 * class and builds a fresh instance. If no instance can be made, the refresh calls do nothing and
 * startAppWidgetPage returns false.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.content.Context

import com.calmevel.zilihj.baseAppModule.ChannelUtils
import com.calmevel.zilihj.baseWidgetModule.WidgetManagerHandler

object WidgetManagerImpl : WidgetManagerHandler {

    const val miClass = "com.calmevel.zilihj.xiaomiappwidget.helper.WidgetManagerUtils"
    const val originClass = "com.calmevel.zilihj.originappwidget.helper.WidgetManagerUtils"

    private fun getWidgetManager(): WidgetManagerHandler? {
        val obj = try {
            // The channel-specific class is used only when the channel matches and that class can
            // be loaded; otherwise the default class is used.
            val className = if (ChannelUtils.getChannel() == "xiaomi" && isModuleReferenced(miClass)) {
                miClass
            } else {
                originClass
            }
            // Needs a public no-argument constructor; any exception, such as a missing class,
            // yields null.
            Class.forName(className).newInstance()
        } catch (e: Exception) {
            null
        }
        // An object of the wrong type is treated like a failed load.
        return if (obj is WidgetManagerHandler) {
            obj
        } else {
            null
        }
    }


    /**
     * Loads the class only to test that it exists; only ClassNotFoundException maps to false.
     */
    private fun isModuleReferenced(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    override fun startAppWidgetPage(context: Context, widgetBookId: String?): Boolean {
        val widgetManagerUtils = getWidgetManager()
        return if (widgetManagerUtils != null) {
            widgetManagerUtils.startAppWidgetPage(context, widgetBookId)
        } else {
            false
        }
    }

    override fun refreshAllWidgets() {
        getWidgetManager()?.refreshAllWidgets()
    }

    override fun refreshEmptyWidgets() {
        getWidgetManager()?.refreshEmptyWidgets()
    }

    override fun refreshWidgets(type: WidgetManagerHandler.RefreshType) {
        getWidgetManager()?.refreshWidgets(type)
    }
}

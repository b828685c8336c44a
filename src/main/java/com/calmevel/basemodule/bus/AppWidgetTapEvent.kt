/*
 * Event object carrying one widgetId string for bus subscribers.
 */
package com.calmevel.basemodule.bus

class AppWidgetTapEvent(val widgetId: String)

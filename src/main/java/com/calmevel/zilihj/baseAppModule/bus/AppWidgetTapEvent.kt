/*
 * Event payload carrying a widget id string for its subscribers.
 */
package com.calmevel.zilihj.baseAppModule.bus

class AppWidgetTapEvent(val widgetId:String)

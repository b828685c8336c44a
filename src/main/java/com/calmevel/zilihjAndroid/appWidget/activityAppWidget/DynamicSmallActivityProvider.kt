/*
 * Small widget variant; it supplies the small kind id and small background drawable.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import com.calmevel.zilihjAndroid.R

class DynamicSmallActivityProvider : DynamicWidgetProvider() {
    override var kindId= DynamicActivitySmallId
    override var resizeContainer: Int = R.drawable.activity_widget_bg_small
}

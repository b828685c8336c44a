/*
 * Large widget variant; it supplies the large kind id and large background drawable.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import com.calmevel.zilihjAndroid.R

class DynamicLargeActivityProvider : DynamicWidgetProvider() {
    override var kindId= DynamicActivityLargeId
    override var resizeContainer: Int = R.drawable.activity_widget_bg_large
}

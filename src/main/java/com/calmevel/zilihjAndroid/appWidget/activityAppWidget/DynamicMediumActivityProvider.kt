/*
 * Medium widget variant; it supplies the medium kind id and medium background drawable.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import com.calmevel.zilihjAndroid.R

class DynamicMediumActivityProvider : DynamicWidgetProvider() {
    override var kindId = DynamicActivityMediumId
    override var resizeContainer: Int = R.drawable.activity_widget_bg_medium
}

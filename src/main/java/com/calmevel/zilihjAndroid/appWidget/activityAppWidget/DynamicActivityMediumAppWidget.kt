package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

/**
 * @ClassName DynamicActivityMediumAppWidget.kt
 */
class DynamicActivityMediumAppWidget : DynamicActivityAppWidget("1101")

package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

/**
 * @ClassName DynamicActivityLargeAppWidget.kt
 */
class DynamicActivityLargeAppWidget : DynamicActivityAppWidget("2101")

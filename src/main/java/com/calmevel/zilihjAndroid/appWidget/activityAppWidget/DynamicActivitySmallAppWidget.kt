package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

/**
 * @ClassName DynamicActivitySmallAppWidget.kt
 * 小组件展示
 */
class DynamicActivitySmallAppWidget : DynamicActivityAppWidget("7101")

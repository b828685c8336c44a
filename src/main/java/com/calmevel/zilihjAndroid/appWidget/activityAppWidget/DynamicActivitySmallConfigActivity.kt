/*
 * Small widget configuration screen, overriding kindId with the small kind id.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

/**
 * 组件配置界面，需在清单文件中注册
 */
class DynamicActivitySmallConfigActivity : DynamicActivityWidgetConfigActivity() {

    override var kindId: String = DynamicActivitySmallId
}

/*
 * Medium widget configuration screen, overriding kindId with the medium kind id.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

/**
 * 组件配置界面，需在清单文件中注册
 */
class DynamicActivityMediumConfigActivity : DynamicActivityWidgetConfigActivity() {

    override var kindId: String = DynamicActivityMediumId
}

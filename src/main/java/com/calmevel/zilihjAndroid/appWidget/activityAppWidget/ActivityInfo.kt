package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import androidx.annotation.Keep
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean

/**
 * 组件信息
 */
@Keep
sealed interface ActivityInfo {
    /**
     * loading 状态
     */
    object Loading : ActivityInfo

    /**
     * 不可用状态
     */
    data class Unavailable(val message: String) : ActivityInfo

    /**
     * 可用状态，有活动信息返回
     */
    data class Available(val data: DynamicActivityBean) : ActivityInfo
}

package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import androidx.annotation.Keep
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import kotlinx.serialization.Serializable

/**
 * 组件信息
 */
@Keep
@Serializable
sealed interface ActivityInfo {
    /**
     * loading 状态
     */
    @Serializable
    object Loading : ActivityInfo

    /**
     * 不可用状态
     */
    @Serializable
    data class Unavailable(val message: String) : ActivityInfo

    /**
     * 可用状态，有活动信息返回
     */
    @Serializable
    data class Available(val data: DynamicActivityBean) : ActivityInfo
}

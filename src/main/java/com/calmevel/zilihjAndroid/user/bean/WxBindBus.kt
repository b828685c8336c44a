package com.calmevel.zilihjAndroid.user.bean

/**
 * <pre>
 * desc   : 微信绑定的bus
 * </pre>
 */
data class WxBindBus(
    var code: String? = null
)

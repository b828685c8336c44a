/*
 * Exception carrying a numeric code and a user-facing message; the companion pairs negative local
 * codes with the tip texts that RxSchedulers raises or shows.
 */
package com.calmevel.httpmodule

import androidx.annotation.Keep

@Keep
class ApiException(var code: Int, var msg: String) : Exception(msg) {

    companion object {
        const val HTTP_EXCEPTION_CODE = -1
        const val HTTP_EXCEPTION_TIPS = "网络不给力 请检查网络设置"

        const val SERVER_EXCEPTION_CODE = -2
        const val SERVER_EXCEPTION_TIPS = "服务异常 请稍后再试"

        const val NULL_DATA_EXCEPTION_CODE = -3
        const val NULL_DATA_EXCEPTION_TIPS = "无响应数据 请稍后在试"

        /**
         * This tip has no paired code; RxSchedulers only shows it as a toast when an upstream
         * error is a MalformedJsonException.
         */
        const val JSON_EXCEPTION_TIPS = "数据解析异常 请联系管理员"
    }
}

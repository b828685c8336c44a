/*
 * Envelope for API responses with code, desc, data and count; success means code equals
 * RxSchedulers.SUCCESS_CODE (0), and a null code is never success.
 */
package com.calmevel.httpmodule

import androidx.annotation.Keep

@Keep
class ResponseBean<T> {
    var code: Int? = null
    var desc: String? = null
    var data: T? = null
    var count: Int? = null

    constructor()

    constructor(code: Int, desc: String) {
        this.code = code
        this.desc = desc
    }

    fun isSuccess(): Boolean {
        return code != null && code == RxSchedulers.SUCCESS_CODE
    }

    /** The same check for callers that read it as a property. */
    val isSuccess: Boolean
        /**
         * The property getter would also compile to isSuccess(), so JvmName gives it a distinct
         * JVM name to avoid clashing with the function.
         */
        @JvmName("isSuccessValue") get() = isSuccess()

    override fun toString(): String {
        return "ResponseBean(code=$code, desc=$desc, data=$data)"
    }


}

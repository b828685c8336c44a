/*
 * Holds either a result in data or a failure in throwable, depending on which constructor ran; the
 * other field stays null.
 */
package com.calmevel.httpmodule

import androidx.annotation.Keep

@Keep
class CommonResultBean<T> {


    constructor(t: T) {
        data = t
    }

    constructor(e: Throwable) {
        this.throwable = e
    }

    var data: T? = null
    var throwable: Throwable? = null
}

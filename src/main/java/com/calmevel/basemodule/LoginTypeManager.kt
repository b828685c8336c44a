/*
 * Single entry point for starting login; it calls RouteTo.userWxLogin().
 */
package com.calmevel.basemodule

object LoginTypeManager {
    fun goLogin() {
        RouteTo.userWxLogin()
    }
}

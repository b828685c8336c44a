/*
 * Starts login by delegating to RouteTo.userWxLogin.
 */
package com.calmevel.zilihj.baseAppModule

object LoginTypeManager {
    fun goLogin() {
        RouteTo.userWxLogin()
    }
}

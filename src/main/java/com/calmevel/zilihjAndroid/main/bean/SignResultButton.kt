/*
 * Immutable button record with a route, text and a sub-text of any type.
 */
package com.calmevel.zilihjAndroid.main.bean

import androidx.annotation.Keep

@Keep
data class SignResultButton(
        val buttonRoute: String,
        val buttonSubText: Any,
        val buttonText: String
)

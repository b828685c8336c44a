/*
 * Wraps a string in a new Editable from the default Editable factory.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.text.Editable

fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

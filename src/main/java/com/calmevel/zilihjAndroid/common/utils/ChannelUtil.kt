/*
 * Declares a singleton object that has no members or behavior.
 */
package com.calmevel.zilihjAndroid.common.utils

object ChannelUtil {
}

/*
 * Reports whether the device counts as a tablet, per utilcode's DeviceUtils.
 */
package com.calmevel.zilihj.baseAppModule.device

import com.blankj.utilcode.util.DeviceUtils

/** Device checks. */
object CheckUtils {
    fun isPad(): Boolean = DeviceUtils.isTablet()
}

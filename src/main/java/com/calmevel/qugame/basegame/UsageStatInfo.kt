/*
 * Mutable pair of open-time values, kept by @Keep from shrinker renaming.
 */
package com.calmevel.qugame.basegame

import androidx.annotation.Keep

@Keep
data class UsageStatInfo(
    var lastOpenTime: Long,
    var allOpenTime: Long,
)

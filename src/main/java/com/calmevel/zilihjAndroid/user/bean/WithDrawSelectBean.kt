package com.calmevel.zilihjAndroid.user.bean

import androidx.annotation.Keep

/**
 * One option of GET /api/apply/getScreenInfo (a withdraw leftover; nothing reads its fields).
 */
@Keep
data class WithDrawSelectBean(
    var type: Int? = null,
    var name: String? = null
)

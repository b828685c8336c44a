package com.calmevel.zilihjAndroid.user.bean

import androidx.annotation.Keep

/**
 * Response item whose fields no caller reads.
 */
@Keep
class WithDrawSelectBean

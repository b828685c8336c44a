/*
 * Holder of three nullable values, preserved by @Keep.
 */
package com.calmevel.zilihjAndroid.pay

import androidx.annotation.Keep

@Keep
class PayConfirmBean(
    val money: String?,
    val showMoney: String?,
    val payTypeList: List<Int>?
)

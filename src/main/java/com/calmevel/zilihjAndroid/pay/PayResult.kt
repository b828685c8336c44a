package com.calmevel.zilihjAndroid.pay

/**
 * The Alipay payV2 result map read by field: resultStatus ("9000" = paid) and result.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    /**
     * Both fields are null when rawResult is null or lacks the key.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}

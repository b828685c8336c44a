package com.calmevel.zilihjAndroid

/**
 * The app's H5 pages; the host comes from the system property app.h5.base when it is set.
 */
object H5Address {
    /**
     * Read once, on first use of H5Address; setting the property later changes no URL.
     */
    private val HOST = System.getProperty("app.h5.base", "https://app.example")
    val AGREEMENT_URL = "$HOST/h5/agreement?from=app"
    val PRIVACY_URL = "$HOST/h5/privacy?from=app"
    val VIP_AGREEMENT = "$HOST/h5/vip-agreement"
    val ACCOUNT_CANCEL = "$HOST/h5/account-cancel"
}

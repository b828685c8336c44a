/*
 * Keeps the WeChat and QQ SDK handles and sends authorization requests through them, with a state
 * string telling a login from a bind. App.initPrivacySDK emits true on registerSubject once device
 * registration succeeds, and as a BehaviorSubject it replays that value to later subscribers.
 * updateDevice reports device identifiers and ignores the outcome.
 */
package com.calmevel.zilihjAndroid.common.login.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * WeChat and QQ handles, their login and bind requests, and the device report.
 */
object ThirdPartyLoginManager {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /** Fires once the device is registered; MainActivity answers with the OAID and updateDevice. */
    val registerSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var wxApi: IWXAPI? = null
    /**
     * The first read without a prior createWXAPI call creates and caches a handle from
     * App.mContext; later reads return the cached one.
     */
    val mWxApi: IWXAPI get() = wxApi ?: createWXAPI(App.mContext)
    var mTencentApi: Tencent? = null

    /**
     * Registers with the application context even when given an activity; a second call builds and
     * caches a fresh handle, replacing the old one.
     */
    fun createWXAPI(context: Context): IWXAPI =
        WXAPIFactory.createWXAPI(context.applicationContext, WX_APP_ID, true).also {
            it.registerApp(WX_APP_ID)
            wxApi = it
        }

    /**
     * Creates the QQ handle only once; the file provider authority is the package name plus
     * .file-provider, e.g. com.example.app.file-provider.
     */
    fun regToQQ() {
        if (mTencentApi == null) {
            Tencent.setIsPermissionGranted(true)
            mTencentApi = Tencent.createInstance(QQ_APP_ID, App.mContext, App.mContext.packageName + ".file-provider")
        }
    }

    private fun sendWxAuth(state: String) {
        mWxApi.sendReq(SendAuth.Req().also {
            it.scope = "snsapi_userinfo"
            it.state = state
        })
    }

    /** WXEntryActivity turns the code of this state into WxLoginBus. */
    fun sendWxLogin() = sendWxAuth("wx_account_login")

    /** WXEntryActivity turns the code of this state into WxBindBus. */
    fun bindWx() = sendWxAuth("wx_account_bind")

    /** The answer comes back through onActivityResult (request 11101) to Tencent.onActivityResultData. */
    fun sendQQLogin(activity: Activity, listener: IUiListener) {
        regToQQ()
        mTencentApi?.login(activity, "all", listener)
    }

    /**
     * The JSON body carries OAID, Android ID, brand and model; time in milliseconds, SDK level,
     * package name, Android ID and OS release go as separate arguments. Success and error are both
     * ignored.
     */
    fun updateDevice() {
        val body = JsonObject().apply {
            addProperty("oaid", App.mOAId)
            addProperty("androidId", DeviceUtils.getAndroidID())
            addProperty("brand", Build.BRAND)
            addProperty("model", Build.MODEL)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CommonRepo().deviceUpdate(
            System.currentTimeMillis().toString(), Build.VERSION.SDK_INT.toString(), AppUtils.getAppPackageName(),
            DeviceUtils.getAndroidID(), Build.VERSION.RELEASE, body
        ).subscribe({}, {})
    }
}

/*
 * Shows a one-click login page from the PhoneNumberAuthHelper SDK, or falls back to
 * PhoneLoginActivity. initAuth must run first. It creates the helper and a single
 * TokenResultListener whose callbacks run on the UI thread. Those callbacks close the page and
 * post EventBus events, or record in isPreGetSuccess whether a page pre-fetch worked. goLogin
 * reads that flag and either styles the SDK page, with a custom layout holding cancel, WeChat and
 * QQ buttons, or opens phone login. Both flags are state shared between the SDK callbacks and
 * goLogin.
 */
package com.calmevel.zilihjAndroid.common.login.activity

import android.content.Context
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.login.bean.AliTokenResultBean
import com.calmevel.zilihjAndroid.common.login.bean.LoginPageCloseBus
import com.calmevel.zilihjAndroid.common.login.bean.LoginRequestBean
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import org.greenrobot.eventbus.EventBus

/**
 * @description: 登陆管理类
 */
object LoginManager {
    /**
     * Only the accelerateLoginPage success callback sets this to true. Its failure callback clears
     * it, as does any token failure whose code is not 700000. goLogin opens the SDK page only
     * while it is true.
     */
    @Volatile
    var isPreGetSuccess = false
    /**
     * This is lateinit, so goLogin or any other use before initAuth assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAliComAuthHelper: PhoneNumberAuthHelper
    private var mTokenListener: TokenResultListener? = null
    /**
     * This follows the privacy checkbox only by flipping on each 700003 click. goLogin resets it
     * to false and passes that same value to setPrivacyState, so both start unchecked and stay in
     * step.
     */
    private var isAgreementConfirm = false

    /**
     * Call once before goLogin. The listener built here receives every getLoginToken result for
     * the life of the helper.
     */
    fun initAuth(context: Context) {
        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(jsonStr: String) {
                LogUtils.d("onTokenSuccess$jsonStr")
                // Each callback moves to the UI thread before parsing, because every branch closes
                // the page or posts events.
                ThreadUtils.runOnUiThread {
                    val bean = GsonUtils.fromJson(jsonStr, AliTokenResultBean::class.java)
                    // Codes other than 600000 and 600024 are only logged above.
                    when {
                        // Closes the page and its loading view, then posts the token as
                        // LoginRequestBean with type 1 and then LoginPageCloseBus, so subscribers
                        // see the token before the close event.
                        bean.code == 600000 -> {
                            mAliComAuthHelper.quitLoginPage()
                            mAliComAuthHelper.hideLoginLoading()
                            EventBus.getDefault().post(LoginRequestBean(1, bean.token))
                            EventBus.getDefault().post(LoginPageCloseBus())
                        }
                        // Starts a new page pre-fetch. Its outcome only updates isPreGetSuccess,
                        // which affects the next goLogin and not the current page.
                        bean.code == 600024 -> {
                            mAliComAuthHelper.accelerateLoginPage(5000, object : PreLoginResultListener {
                                override fun onTokenSuccess(vendor: String?) {
                                    LogUtils.d("accelerateLoginPage->onTokenSuccess$vendor")
                                    isPreGetSuccess = true
                                }

                                override fun onTokenFailed(vendor: String?, ret: String?) {
                                    LogUtils.d("accelerateLoginPage->onTokenFailed$vendor$ret")
                                    isPreGetSuccess = false
                                }
                            })
                        }
                    }
                }
            }

            override fun onTokenFailed(jsonStr: String) {
                LogUtils.d("onTokenFailed$jsonStr")
                ThreadUtils.runOnUiThread {
                    val bean = GsonUtils.fromJson(jsonStr, AliTokenResultBean::class.java)
                    // Every failure closes the page and its loading view. Code 700000 leaves
                    // isPreGetSuccess unchanged, so the next goLogin still offers the SDK page;
                    // any other code forces the phone-login fallback.
                    mAliComAuthHelper.quitLoginPage()
                    mAliComAuthHelper.hideLoginLoading()
                    if (bean.code != 700000) {
                        isPreGetSuccess = false
                    }
                }
            }
        }
        // getInstance receives mTokenListener, so the listener must be built above this line.
        mAliComAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener)
        mAliComAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        mAliComAuthHelper.checkEnvAvailable(2)
    }

    fun goLogin() {
        // Reset on every call so each page opens with the agreement unchecked, whatever happened
        // in the previous session.
        isAgreementConfirm = false
        val currentActivity = ActivityUtils.getTopActivity()
        // Nothing happens if the top activity is dead or is not a BaseActivity. The QQ button
        // needs BaseActivity.doLoginQQ.
        if (!ActivityUtils.isActivityAlive(currentActivity)) return
        if (currentActivity is BaseActivity<*>) {
            // For example, after a 600024 result whose pre-fetch succeeded, the flag is true and
            // the SDK page opens. After a failure with code 1 instead of 700000, it is false and
            // PhoneLoginActivity opens.
            if (isPreGetSuccess) {
                // Set again on every call. Code 700003 toggles the agreement flag, and 700000 only
                // posts LoginPageCloseBus without quitting the page here.
                mAliComAuthHelper.setUIClickListener { code, _, _ ->
                    LogUtils.d("点击状态码$code")
                    when (code) {
                        "700003" -> {
                            isAgreementConfirm = !isAgreementConfirm
                        }
                        "700000" -> EventBus.getDefault().post(LoginPageCloseBus())
                    }
                }
                // Drops the custom layout registered by an earlier goLogin before this call adds
                // its own with addAuthRegisterXmlConfig.
                mAliComAuthHelper.removeAuthRegisterXmlConfig()
                // Sizes, offsets and image names go straight to the SDK. The privacy state comes
                // from isAgreementConfirm, which the reset above has made false.
                val authUIConfig = AuthUIConfig.Builder()
                    .setLightColor(true)
                    .setNavColor(ResourceUtils.getColor(R.color.n_48BE00))
                    .setNavText("")
                    .setNavReturnImgPath("icon_navi_cancel")
                    .setNavReturnImgHeight(30)
                    .setNavReturnImgWidth(30)
                    .setLogoImgPath("icon_login_logo")
                    .setLogoWidth(80)
                    .setLogoHeight(80)
                    .setLogoOffsetY(76)
                    .setNumFieldOffsetY(238)
                    .setNumberSize(30)
                    .setSloganTextSize(12)
                    .setSloganTextColor(ResourceUtils.getColor(R.color.n_808080))
                    .setSloganOffsetY(312)
                    .setLogBtnTextColor(ResourceUtils.getColor(R.color.n_FFFFFF))
                    .setLogBtnText(ResourceUtils.getString(R.string.auth_one_click_login))
                    .setLogBtnBackgroundPath("radius_24_solid_000000")
                    .setLogBtnHeight(56)
                    .setLogBtnWidth(280)
                    .setLogBtnOffsetY(342)
                    .setSwitchAccHidden(true)
                    .setPrivacyBefore("阅读并同意")
                    .setPrivacyTextSize(10)
                    .setAppPrivacyOne("用户协议", H5Address.AGREEMENT_URL + "&hidden=1")
                    .setAppPrivacyTwo("隐私政策", H5Address.PRIVACY_URL + "&hidden=1")
                    .setAppPrivacyColor(
                        ResourceUtils.getColor(R.color.n_5b5b5b),
                        ResourceUtils.getColor(R.color.n_6699ff)
                    )
                    .setProtocolLayoutGravity(Gravity.CENTER)
                    .setProtocolGravity(Gravity.CENTER)
                    .setPrivacyState(isAgreementConfirm)
                    .setPrivacyOffsetY(476)
                    .setCheckBoxWidth(12)
                    .setCheckBoxHeight(12)
                    .setUncheckedImgPath("icon_unselected")
                    .setCheckedImgPath("icon_selected").create()
                mAliComAuthHelper.setAuthUIConfig(authUIConfig)
                val xmlBuilder = AuthRegisterXmlConfig.Builder()
                // Wires three buttons in fragment_login_other_view. Each one starts its login path
                // first, then quits the SDK page and posts LoginPageCloseBus.
                xmlBuilder.setLayout(R.layout.fragment_login_other_view, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        val cancel = view.findViewById<View>(R.id.btn_login_cancel)
                        // Cancel skips the agreement check and opens phone login before closing
                        // the SDK page.
                        cancel.setOnClickListener {
                            PhoneLoginActivity.startActivity(currentActivity)
                            mAliComAuthHelper.quitLoginPage()
                            EventBus.getDefault().post(LoginPageCloseBus())
                        }

                        //微信登陆
                        val btnWX = view.findViewById<View>(R.id.btn_login_wx)
                        // WeChat, and QQ below, refuse with a toast until the agreement flag is
                        // true.
                        btnWX.setOnClickListener { _ ->
                            if (!isAgreementConfirm) {
                                ToastUtils.showShort("请同意服务条款")
                                return@setOnClickListener
                            }
                            ThirdPartyLoginManager.sendWxLogin()
                            mAliComAuthHelper.quitLoginPage()
                            EventBus.getDefault().post(LoginPageCloseBus())
                        }

                        //QQ登陆
                        val btnQQ = view.findViewById<View>(R.id.btn_login_qq)
                        btnQQ.setOnClickListener { _ ->
                            if (!isAgreementConfirm) {
                                ToastUtils.showShort("请同意服务条款")
                                return@setOnClickListener
                            }
                            // Uses the currentActivity captured when goLogin ran; the check above
                            // guarantees it is a BaseActivity.
                            currentActivity.doLoginQQ()
                            mAliComAuthHelper.quitLoginPage()
                            EventBus.getDefault().post(LoginPageCloseBus())
                        }
                    }
                }).build().let {
                    mAliComAuthHelper.addAuthRegisterXmlConfig(it)
                }
                // The token or failure arrives later in the listener set in initAuth, not as a
                // return value.
                mAliComAuthHelper.getLoginToken(currentActivity, 5000)
            } else {
                // Fallback used whenever no pre-fetch has succeeded yet.
                PhoneLoginActivity.startActivity(currentActivity)
            }
        }
    }

}

/*
 * Receives WeChat callbacks. onCreate and onNewIntent both hand the incoming intent to the WeChat
 * API object, which calls back onReq or onResp on this activity. A message request with a
 * non-empty messageExt opens SplashActivity with that string as its data. Responses are sorted
 * first by result code and then by command type. Successful payments and auth codes are posted
 * over EventBus, while shares and failures show toasts.
 */
package com.calmevel.zilihjAndroid.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
import com.calmevel.zilihjAndroid.common.login.bean.WxLoginBus
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.main.activity.SplashActivity
import com.calmevel.zilihjAndroid.user.bean.WxBindBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 微信回调 -- wxapi.WXEntryActivity
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created in onCreate. handleIntent dereferences it with !!, so it must not run before
     * onCreate.
     */
    private var mIWxApi: IWXAPI? = null

    private fun handleIntent(intent: Intent) {
        // Keeps getIntent pointing at the latest delivery instead of the intent the activity was
        // first started with.
        setIntent(intent)
        // Parses the intent and calls onReq or onResp on this handler, depending on what WeChat
        // sent.
        mIWxApi!!.handleIntent(intent, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIWxApi = ThirdPartyLoginManager.createWXAPI(this)
        handleIntent(intent)
    }

    /**
     * An existing instance that receives another callback intent handles it the same way as a
     * fresh launch.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onReq(req: BaseReq?) {
        if (req == null) {
            return
        }
        // Only show-message requests are handled, and the check also smart-casts req. Other
        // request types do nothing and leave the activity open.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            // 从微信回调
            val wxMsg = req.message
            // 在message中找到的自定义参数
            val extInfo = wxMsg.messageExt
            // extInfo不为空时以其为链接跳转到启动页
            if (extInfo.isNotEmpty()) {
                // The message's custom string is passed to SplashActivity as the intent data URI.
                // This activity then finishes, so it does not stay in the back stack.
                val intent = Intent(this, SplashActivity::class.java)
                intent.data = Uri.parse(extInfo)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Result codes other than OK, auth denied and user cancel match no branch and still reach
     * finish without any feedback.
     */
    override fun onResp(baseResp: BaseResp?) {
        /**
         * 0	用户同意
         * -2	用户取消
         * -4	授权失败
         */
        when (baseResp?.errCode) {
            // baseResp is non-null in every branch, because a null response makes errCode null and no
            // branch matches.
            BaseResp.ErrCode.ERR_OK -> {
                when (baseResp.getType()) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        EventBus.getDefault().post(WechatPaymentEvent())
                        LogUtils.d("onResp", baseResp)
                    }
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // An auth response carries the one-time code and the state string sent
                        // with the request. The state decides which flow receives the code.
                        val resp = baseResp as SendAuth.Resp
                        val code = resp.code
                        val state = resp.state
                        // A state other than these two values posts nothing.
                        if (state == "wx_account_bind") {//账号绑定
                            EventBus.getDefault().post(WxBindBus(code))
                        } else if (state == "wx_account_login") {//账号登录
                            EventBus.getDefault().post(WxLoginBus(code))
                        }
                    }
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        ToastUtils.showShort("微信分享成功")
                    }
                }
            }
            // Denied and cancelled results share one branch, so each command shows the same
            // failure toast for both.
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                when (baseResp.getType()) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        ToastUtils.showShort("支付失败")
                    }
                    ConstantsAPI.COMMAND_SENDAUTH -> { ToastUtils.showShort("登录失败") }
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> { ToastUtils.showShort("分享失败") }
                }
            }
        }
        // Runs after every response, including a null one, so this callback screen always closes
        // once WeChat replies.
        finish()
    }
}

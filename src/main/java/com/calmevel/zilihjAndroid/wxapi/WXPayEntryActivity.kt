/*
 * Receives WeChat payment callbacks through the same intent handoff as the login entry activity.
 * Message requests are only logged. A successful payment posts WechatPaymentEvent over EventBus,
 * and a user cancel shows a failure toast. The activity finishes after any response.
 */
package com.calmevel.zilihjAndroid.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 微信支付回调类
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate before the first handleIntent call, which relies on it being non-null.
     */
    private var mIWxApi: IWXAPI? = null

    private fun handleIntent(intent: Intent) {
        // Makes getIntent return the newest callback after onNewIntent.
        setIntent(intent)
        mIWxApi!!.handleIntent(intent, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIWxApi = ThirdPartyLoginManager.createWXAPI(this)
        handleIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onReq(req: BaseReq?) {
        if (req == null) {
            return
        }
        // 从微信回调
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            val wxMsg = req.message
            // 在message中找到的自定义参数
            val extInfo = wxMsg.messageExt
            // The custom message string is only logged here. Unlike WXEntryActivity, no navigation
            // follows and the activity stays open.
            LogUtils.d("extInfo", extInfo)
        }
    }

    override fun onResp(baseResp: BaseResp?) {
        /**
         * 0	用户同意
         * -2	用户取消
         */
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The type is checked as well as the code, so a successful non-payment response
                // posts nothing.
                if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    EventBus.getDefault().post(WechatPaymentEvent())
                }
            }
            // Only a user cancel gets a toast. Auth denied and other failure codes fall through
            // silently to finish.
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    ToastUtils.showShort("支付失败")
                }
            }
        }
        finish()
    }
}

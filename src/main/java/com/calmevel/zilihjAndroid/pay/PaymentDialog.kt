/*
 * Shows a bottom-sheet payment dialog for one payId, lets the user pick WeChat or Alipay, and
 * confirms the charge with the server afterwards. initialize registers for events, loads the price
 * and allowed channels, and wires the action button to payment. payment asks the repo for
 * credentials, passes them to the matching SDK, and stores tradeNo. WechatPaymentEvent or the
 * Alipay handler then calls checkOrderResult, which polls the charge status through startLoop and
 * retryGetChargeStatus. Every subscription goes into mDisposable, and selectedPayType and tradeNo
 * are the shared state.
 */
package com.calmevel.zilihjAndroid.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.common.view.ActionButtonView
import com.calmevel.zilihjAndroid.databinding.DialogPaymentBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor is private, so instances only come from show(), which opens the dialog for
 * logged-in users.
 */
class PaymentDialog private constructor(
    private val activity: Activity,
    private val payId: String,
    val success: () -> Unit
) : BaseActionSheetDialog<DialogPaymentBinding>(activity) {

    /**
     * type is the channel code that is sent to postPayment and matched against the server's
     * payTypeList.
     */
    enum class PayType(val type: Int) {
        WECHAT(1),
        ALIPAY(2)
    }

    private val repo = PaymentRepo()

    /**
     * This stays null until a channel is chosen, and the action button refuses to pay while it is
     * null.
     */
    private var selectedPayType: PayType? = null
    /**
     * This is set only after credentials are handed to an SDK; until then checkOrderResult returns
     * without polling.
     */
    private var tradeNo: String? = null

    /**
     * Copies each server-issued field into a PayReq unchanged; the outcome comes back later as a
     * WechatPaymentEvent, not from this call.
     */
    private fun wechatPay(bean: PaymentInfoBean) {
        val mWxApi = ThirdPartyLoginManager.mWxApi
        val request = PayReq()
        request.appId = bean.appid
        request.partnerId = bean.partnerId
        request.prepayId = bean.prepayId
        request.packageValue = bean.packageVal
        request.nonceStr = bean.nonceStr
        request.timeStamp = bean.timestamp
        request.sign = bean.sign
        mWxApi.sendReq(request)
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result map
     * to mAlipayHandler.
     */
    private fun aliPay(orderInfo: String) {
        // 异步 支付宝支付
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.obj = result
            mAlipayHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mAlipayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val result = msg.obj as Map<String?, String?>

            val payResult = PayResult(result)
            val resultInfo: String? = payResult.result // 同步返回需要验证的信息
            val resultStatus: String? = payResult.resultStatus
            // Only the status string "9000" starts server verification; any other status leaves
            // the dialog open with no message.
            if (TextUtils.equals(resultStatus, "9000")) {
                checkOrderResult()
            }
        }
    }

    /**
     * 检测支付结果。
     */
    private fun checkOrderResult() {
        // The local copy lets the null check smart-cast the mutable field.
        val tradeNo = tradeNo
        if (tradeNo == null || tradeNo.isEmpty()) return
        mLoadingDialog.show()
        // One counter, starting at 0, is shared by every asynchronous retry of this check.
        val retryTime = Ref.IntRef()
        startLoop(tradeNo, retryTime)

    }

    private fun startLoop(tradeNo: String, retryTime: Ref.IntRef) {
        val subscriber = repo.getChargeStatus(tradeNo).subscribe(Consumer {
            // The charge counts as paid only when the call succeeded and data equals 1; the 500 ms
            // delay comes before the callback, dismissal and toast.
            if (it.isSuccess && it.data == 1) {
                mHandler.postDelayed({
                    mLoadingDialog.dismiss()
                    success.invoke()
                    dismiss()
                    MyToastUtil.showSuccessToast(App.mContext, "购买成功")
                }, 500)
            } else {
                retryGetChargeStatus(retryTime, tradeNo, "未查询到订单，请联系客服")
            }
        }, Consumer {
            retryGetChargeStatus(retryTime, tradeNo, "查询订单异常，请联系客服")
        })
        mDisposable.add(subscriber)
    }

    /**
     * Example: the counter goes 0→5 over five retries, each about 1 s apart, so up to six queries
     * run; then the failure toast shows and only the loading dialog closes.
     */
    private fun retryGetChargeStatus(retryTime: Ref.IntRef, tradeNo: String, failureMsg: String) {
        if (retryTime.element < 5) {
            retryTime.element++
            mHandler.postDelayed({
                startLoop(tradeNo, retryTime)
            }, 1000)
        } else {
            MyToastUtil.showFailureToast(App.mContext, failureMsg)
            mLoadingDialog.dismiss()
        }
    }


    override fun initialize() {
        // This registration is undone in onStop, so WeChat results are received only while the
        // dialog is active.
        EventBus.getDefault().register(this)

        binding.llPayWechat.setOnClickListener {
            setSelectedPayType(PayType.WECHAT)
        }
        binding.llPayAlipay.setOnClickListener {
            setSelectedPayType(PayType.ALIPAY)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            val type = selectedPayType
            if (type != null) {
                when (type) {
                    PayType.WECHAT -> {
                        val wxApi = ThirdPartyLoginManager.mWxApi
                        // WeChat payment needs the client installed; Alipay proceeds without any
                        // such check.
                        if (wxApi.isWXAppInstalled) {
                            payment(type)
                        } else {
                            ToastUtils.showShort("您的设备未安装微信客户端")
                        }
                    }
                    PayType.ALIPAY -> {
                        payment(type)
                    }
                }
            } else {
                MyToastUtil.showFailureToast(context, "请选择支付渠道")
            }
        }
        loadProductDetail()
        // Back presses and outside touches are ignored, so only ivClose or a confirmed payment
        // closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun loadProductDetail() {
        val subscriber = repo.getPayConfirm(payId).subscribe(Consumer {
            val data = it.data
            if (data != null) {
                binding.tvPrice.text = data.money.toString()
                val showMoney = data.showMoney
                // A struck-through original price appears only when showMoney is non-null,
                // non-empty and not "0".
                if (showMoney != null && showMoney != "0" && showMoney.isNotEmpty()) {
                    binding.tvOriginPrice.text =
                        SpannableStringUtils.getBuilder("¥$showMoney").setStrikethrough().create()
                    binding.tvOriginPrice.visibility = View.VISIBLE
                }
                // Example: [1,2] shows both rows with WeChat checked; [2] shows only Alipay,
                // checked; a null list shows neither row.
                data.payTypeList?.let { payTypeList ->
                    if (payTypeList.contains(PayType.WECHAT.type)) {
                        binding.llPayWechat.visibility = View.VISIBLE
                        setSelectedPayType(PayType.WECHAT)
                    }
                    if (payTypeList.contains(PayType.ALIPAY.type)) {
                        binding.llPayAlipay.visibility = View.VISIBLE
                        if (!payTypeList.contains(PayType.WECHAT.type)) {
                            setSelectedPayType(PayType.ALIPAY)
                        }
                    }
                }

                // The progress overlay is hidden only when data is non-null; on null data or an
                // error it stays visible.
                binding.flProgress.visibility = View.GONE
            }
        }, Consumer { MyToastUtil.showFailureToast(context, it.toString()) })
        mDisposable.add(subscriber)
    }

    private fun payment(payType: PayType) {
        mLoadingDialog.show()
        val subscriber = repo.postPayment(payType.type, payId).subscribe(Consumer {
            // The loading dialog closes before any SDK call, and checkOrderResult reopens it
            // later.
            mLoadingDialog.dismiss()
            val data = it.data
            when (payType) {
                PayType.WECHAT -> {
                    if (data != null) {
                        wechatPay(data)
                        tradeNo = data.tradeNo
                    } else {
                        MyToastUtil.showFailureToast(context, "无效的支付凭证")
                    }
                }

                PayType.ALIPAY -> {
                    val payment = data?.payment
                    // Alipay needs a non-empty payment string, while WeChat only needs non-null
                    // data.
                    if (payment.isNullOrEmpty()) {
                        MyToastUtil.showFailureToast(context, "无效的支付凭证")
                    } else {
                        aliPay(payment)
                        tradeNo = data?.tradeNo
                    }
                }
            }
        }, Consumer { MyToastUtil.showFailureToast(context, it.toString()) })
        mDisposable.add(subscriber)
    }


    /**
     * Keeps the two checkboxes mutually exclusive and toggles the action button; null disables the
     * button but leaves the checkboxes as they are.
     */
    private fun setSelectedPayType(value: PayType?) {
        when (value) {
            PayType.WECHAT -> {
                binding.cbAlipay.isChecked = false
                binding.cbWechat.isChecked = true
            }
            PayType.ALIPAY -> {
                binding.cbAlipay.isChecked = true
                binding.cbWechat.isChecked = false
            }
            else -> {}
        }
        if (value != null) {
            binding.actionButton.setTheme(ActionButtonView.Theme.NORMAL)
        } else {
            binding.actionButton.setTheme(ActionButtonView.Theme.DISABLE)
        }
        selectedPayType = value
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayEvent(event: WechatPaymentEvent) {
        checkOrderResult()
    }

    companion object {

        fun show(context: Activity, payId: String, success: () -> Unit) {
            val user = UserDao.isLogin()
            if (user)
                PaymentDialog(context, payId, success).show()
            else
                RouteTo.userWxLogin()
        }
    }
}

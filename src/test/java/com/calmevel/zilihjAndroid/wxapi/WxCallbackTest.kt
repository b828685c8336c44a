/*
 * Feeds Intents built by FakeWeChat into the two WeChat callback activities and checks what each
 * one does with them. The payment entry posts a WechatPaymentEvent for a successful answer and
 * nothing for a cancel. The general entry turns auth answers into login or bind events according
 * to their state, and turns a share answer into a toast. It turns a message request into a link
 * that opens the splash screen.
 */
package com.calmevel.zilihjAndroid.wxapi

import com.calmevel.zilihjAndroid.StoreTestKit
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
import com.calmevel.zilihjAndroid.common.login.bean.WxLoginBus
import com.calmevel.zilihjAndroid.main.activity.SplashActivity
import com.calmevel.zilihjAndroid.user.bean.WxBindBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxCallbackTest {
    /**
     * Payment events are stored as objects and auth codes as prefixed strings, so one list holds
     * both kinds in the order they arrived.
     */
    private val events = mutableListOf<Any>()
    @Subscribe fun onPay(e: WechatPaymentEvent) { events += e }
    @Subscribe fun onLogin(e: WxLoginBus) { events += "login:" + e.code }
    @Subscribe fun onBind(e: WxBindBus) { events += "bind:" + e.code }

    @Before fun setUp() { TestBackend.freshEventBus(); EventBus.getDefault().register(this) }
    /**
     * This only unregisters; the bus is reset in setUp.
     */
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun paymentAnswerPostsTheEventAndCancelDoesNot() {
        val ok = Robolectric.buildActivity(WXPayEntryActivity::class.java, FakeWeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })).create().get()
        assertEquals(1, events.size)
        assertTrue(ok.isFinishing)
        // A cancelled payment still builds the activity, but the event count must stay at one.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, FakeWeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })).create()
        assertEquals(1, events.size)
    }

    /**
     * Only onCreate is run, so the events and started activities checked below must come from it.
     */
    private fun entry(i: android.content.Intent) = Robolectric.buildActivity(WXEntryActivity::class.java, i).create().get()
    /**
     * This builds a successful auth answer; its state decides whether a login event or a bind
     * event is posted.
     */
    private fun auth(state: String, code: String) = entry(FakeWeChat.answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; this.state = state; this.code = code }))

    @Test
    fun entryTurnsLoginAndBindCodesIntoEventsSharesIntoAToastAndMessagesIntoALink() {
        auth("wx_account_login", "c1")
        assertTrue(auth("wx_account_bind", "c2").isFinishing)
        assertEquals(listOf<Any>("login:c1", "bind:c2"), events)
        entry(FakeWeChat.answer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 }))
        assertTrue(TestBackend.idleUntil { StoreTestKit.toast() == "微信分享成功" })

        val msg = entry(FakeWeChat.request(WXEntryActivity::class.java, ShowMessageFromWX.Req().apply {
            message = WXMediaMessage().apply { messageExt = "zi://zili.life.com/home/share/book?shareCode=ABCD2345" }
        }))
        // The link is expected as the data of an Intent to SplashActivity, with the share code
        // kept as a query parameter.
        val open = shadowOf(msg).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertEquals("ABCD2345", open.data!!.getQueryParameter("shareCode"))
        assertTrue(msg.isFinishing)
    }
}

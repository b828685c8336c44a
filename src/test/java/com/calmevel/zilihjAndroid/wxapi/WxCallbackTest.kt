package com.calmevel.zilihjAndroid.wxapi

import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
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
    private val events = mutableListOf<Any>()
    @Subscribe fun onPay(e: WechatPaymentEvent) { events += e }

    @Before fun setUp() = EventBus.getDefault().register(this)
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun paymentAnswerPostsTheEventAndCancelDoesNot() {
        val ok = Robolectric.buildActivity(WXPayEntryActivity::class.java, FakeWeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })).create().get()
        assertEquals(1, events.size)
        assertTrue(ok.isFinishing)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, FakeWeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })).create()
        assertEquals(1, events.size)
    }
}

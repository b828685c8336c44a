package com.calmevel.zilihjAndroid.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.common.bus.WechatPaymentEvent
import com.tencent.mm.opensdk.channel.MMessageActV2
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxCallbackTest {
    private val events = mutableListOf<Any>()
    @Subscribe fun onPay(e: WechatPaymentEvent) { events += e }

    @Before fun setUp() = EventBus.getDefault().register(this)
    @After fun tearDown() = EventBus.getDefault().unregister(this)

    /** The Intent WeChat sends back: built by the SDK's own message channel, carrying [resp]. */
    private fun fromWx(target: Class<out Activity>, resp: BaseResp): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = target.name
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun paymentAnswerPostsTheEventAndCancelDoesNot() {
        val ok = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWx(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })).create().get()
        assertEquals(1, events.size)
        assertTrue(ok.isFinishing)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWx(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })).create()
        assertEquals(1, events.size)
    }
}

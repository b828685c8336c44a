/*
 * Tests the login route under Robolectric. When the one-click pre-fetch has not succeeded, the
 * WeChat-login route opens the phone login screen. One test walks that screen's checks in order:
 * invalid phone, code sent, missing code and terms not accepted. It ends when a login bean is
 * posted on the bus. The other test installs a fake WeChat app and checks the auth request that
 * app receives. Both tests expect the screen to finish afterwards.
 */
package com.calmevel.zilihjAndroid.user

import android.widget.EditText
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.common.login.activity.LoginManager
import com.calmevel.zilihjAndroid.common.login.activity.PhoneLoginActivity
import com.calmevel.zilihjAndroid.common.login.bean.LoginRequestBean
import com.calmevel.zilihjAndroid.user.UserKit.click
import com.calmevel.zilihjAndroid.user.UserKit.server
import com.calmevel.zilihjAndroid.user.UserKit.toast
import com.calmevel.zilihjAndroid.user.activity.SubmitActivity
import com.calmevel.zilihjAndroid.wxapi.FakeWeChat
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
class LoginTest {
    private val requests = mutableListOf<LoginRequestBean>()
    @Subscribe fun onLogin(e: LoginRequestBean) { requests += e }

    /**
     * Each test starts from a fresh backend and registers for LoginRequestBean; tearDown
     * unregisters and then resets the backend again.
     */
    @Before fun setUp() { TestBackend.fresh(); EventBus.getDefault().register(this) }
    @After fun tearDown() { EventBus.getDefault().unregister(this); TestBackend.fresh() }

    private fun openLogin(): PhoneLoginActivity {
        LoginManager.initAuth(UserKit.app)
        // The route is only tested with the pre-fetch unsuccessful; the Intent it starts must
        // target PhoneLoginActivity and is reused to build that activity.
        assertFalse(LoginManager.isPreGetSuccess)
        Robolectric.buildActivity(SubmitActivity::class.java).setup()
        RouteTo.userWxLogin()
        val intent = shadowOf(UserKit.app).nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PhoneLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun loginRouteFallsBackToPhoneLoginWhichHandsTheLoginBeanOn() {
        val act = openLogin()
        val phone = "13900000001"
        click(act.findViewById(R.id.mTvGetCode))
        assertEquals("请输入正确的手机号", toast())
        act.findViewById<EditText>(R.id.et_input_phone).setText(phone)
        click(act.findViewById(R.id.mTvGetCode))
        assertTrue(TestBackend.idleUntil { toast() == "验证码已发送" })
        click(act.findViewById(R.id.tv_login))
        assertEquals("请输入手机号和验证码", toast())
        // The code typed here is the one the test backend recorded for this phone when the earlier
        // send-code click reached it.
        act.findViewById<EditText>(R.id.et_input_verify_code).setText(server.lastSmsCode(phone))
        click(act.findViewById(R.id.tv_login))
        assertEquals("请同意服务条款", toast())
        // Clicking this view is what lets the next login get past the terms check.
        click(act.findViewById(R.id.mTvName))
        click(act.findViewById(R.id.tv_login))
        assertTrue(TestBackend.idleUntil { requests.isNotEmpty() })
        // The posted bean must have type 4 and an inner login bean whose in field is 2.
        assertEquals(4, requests[0].type)
        assertEquals(2, requests[0].loginBean!!.`in`)
        assertTrue(act.isFinishing)
    }

    @Test
    fun wechatButtonSendsTheLoginAuthRequest() {
        FakeWeChat.install()
        val act = openLogin()
        click(act.findViewById(R.id.mCheckbox))
        click(act.findViewById(R.id.mLayAuth))
        // FakeWeChat.sent skips started Intents until it finds one addressed to the WeChat
        // package; that Intent's auth state extra must be the account-login state.
        assertEquals("wx_account_login", FakeWeChat.sent()!!.getStringExtra("_wxapi_sendauth_req_state"))
        assertTrue(act.isFinishing)
    }
}

/*
 * Runs App.initPrivacySDK with consent, then checks that UMConfigure is initialised and that a
 * device token was logged under PushHelper.TAG. It then takes the click handler the app installed
 * on PushAgent and drives its three entry points. Each one is checked through the next activity
 * started on the application.
 */
package com.calmevel.zilihjAndroid

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.common.upgrade.activity.SystemNoticeActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushHelperTest {
    @Test
    fun registeredAfterConsentAndClicksOpenAppActivityOrAddress() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.initPrivacySDK(true)
        assertTrue(UMConfigure.isInit)
        assertTrue(ShadowLog.getLogsForTag(PushHelper.TAG).any { it.msg.startsWith("deviceToken: ") })
        // The handler is read from PushAgent's private notificationClickHandler field, because the
        // test needs the instance the app set.
        val click = PushAgent::class.java.getDeclaredField("notificationClickHandler").apply { isAccessible = true }
            .get(PushAgent.getInstance(app)) as UmengNotificationClickHandler
        // nextStartedActivity removes the intent it returns, so each check sees only what the
        // preceding click started.
        click.launchApp(app, UMessage(JSONObject()))
        assertEquals("com.calmevel.zilihjAndroid.main.activity.SplashActivity", shadowOf(app).nextStartedActivity.component!!.className)
        click.openActivity(app, UMessage(JSONObject().put("activity", SystemNoticeActivity::class.java.name)))
        assertEquals(SystemNoticeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        click.openUrl(app, UMessage(JSONObject().put("url", "zi://zili.life.com/home/navigation?index=2")))
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("zi", it.data!!.scheme) }
    }
}

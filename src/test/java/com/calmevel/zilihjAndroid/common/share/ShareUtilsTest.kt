/*
 * Robolectric test of ShareUtils sending an image and a web page through FakeWeChat, and of the
 * not-installed path for QQ. The Intent that FakeWeChat captured is flattened into a map of its
 * extras, which is checked for a FileProvider content Uri, the scene number and the page link.
 */
package com.calmevel.zilihjAndroid.common.share

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calmevel.zilihjAndroid.TestBackend
import com.calmevel.zilihjAndroid.wxapi.FakeWeChat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareUtilsTest {
    private fun extras(i: android.content.Intent) = i.extras!!.keySet().associateWith { i.extras!!.get(it) }

    @Test
    fun imageAndPageGoToWeChatAndQqAnswersNotInstalled() {
        // Resets the event bus, ARouter and FileProvider's cached paths, so the content Uri is
        // built from this test's directories.
        TestBackend.fresh()
        FakeWeChat.install()
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "card.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ShareUtils.shareImg(ShareUtils.ShareItem.WECHAT, file.path)
        val img = extras(FakeWeChat.sent()!!)
        assertTrue(img.values.any { "$it".startsWith("content://com.calmevel.zilihjAndroid.file-provider/") })
        // Scene 0 is expected for the WeChat chat target, and scene 1 below for Moments.
        assertEquals(0, img["_wxapi_sendmessagetowx_req_scene"])

        ShareUtils.shareLink(ShareUtils.ShareItem.MOMENTS, ShareInfoBean(title = "《每日一句》", link = TestBackend.url + "/h5/share?code=X", thumbData = TestBackend.url + "/img/theme/tg1_cover.png"))
        var page: Map<String, Any?>? = null
        // Unlike the image share, the page share is not captured at once, so the test idles until
        // FakeWeChat holds one.
        assertTrue(TestBackend.idleUntil { FakeWeChat.sent()?.let { page = extras(it) } != null })
        assertEquals(1, page!!["_wxapi_sendmessagetowx_req_scene"])
        assertTrue(page!!.values.contains(TestBackend.url + "/h5/share?code=X"))

        ShareUtils.shareImg(ShareUtils.ShareItem.QQ, file.path)
        assertEquals("您的设备未安装QQ客户端", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
    }
}

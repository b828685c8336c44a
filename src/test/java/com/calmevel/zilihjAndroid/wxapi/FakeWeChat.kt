package com.calmevel.zilihjAndroid.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.Shadows.shadowOf

/** A WeChat app present on the test device, signed as the served SDK expects; [sent] is what the SDK sent it. */
object FakeWeChat {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    fun install() {
        // The SDK's own class bytes are read as ISO-8859-1 so each byte is one char and the regex
        // can match. The signature then equals whatever the SDK compares against.
        val cls = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        val cert = Regex("308202eb[0-9a-f]+").find(cls)!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // The installed package advertises this pay entry class in its metadata.
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity") }
            }
        })
    }

    /** The Intent WeChat sends back to [target]: built by the SDK's own message channel, carrying [resp]. */
    fun answer(target: Class<out Activity>, resp: BaseResp): Intent = send(target, Bundle().also { resp.toBundle(it) })

    /** The Intent WeChat sends to [target] with a request of its own (such as a message tapped in WeChat). */
    fun request(target: Class<out Activity>, req: BaseReq): Intent = send(target, Bundle().also { req.toBundle(it) })

    private fun send(target: Class<out Activity>, extras: Bundle): Intent {
        // Built by the SDK's own message channel, so the extras take the form the entry activities
        // parse.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = target.name
            content = "weixin://sendresp"
            bundle = extras.also { it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // send only starts an activity; that Intent is taken off the queue and returned.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Drains started Intents until one aimed at the WeChat package and discards the rest. Returns
     * null when there is none.
     */
    fun sent(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
}

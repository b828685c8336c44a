package com.calmevel.zilihjAndroid.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.Shadows.shadowOf

/** A WeChat app present on the test device, signed as the served SDK expects; [sent] is what the SDK sent it. */
object FakeWeChat {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    fun install() {
        val cls = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        val cert = Regex("308202eb[0-9a-f]+").find(cls)!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
    }

    fun sent(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
}

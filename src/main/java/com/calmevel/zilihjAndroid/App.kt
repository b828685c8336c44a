package com.calmevel.zilihjAndroid

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.bun.miitmdid.core.JLibrary
import com.calmevel.zilihj.baseAppModule.CacheHelper
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseAppModule.bus.AppFrontBackEvent
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.common.login.activity.LoginManager
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.work.Configuration

class App : Application(), Configuration.Provider {

    companion object {
        /**
         * Set as the first step of onCreate; reading it earlier throws, and regToQQ and mWxApi
         * read it.
         */
        lateinit var mContext: App
        /**
         * Empty until assigned; updateDevice sends whatever it holds at that moment.
         */
        var mOAId: String = ""

        /**
         * A plain static field for Java callers; the pool adds threads on demand and reuses idle
         * ones.
         */
        @JvmField
        val mCachedThreadPool: ExecutorService = Executors.newCachedThreadPool()

        /** Route tables as the arouter-register plugin would name them; those not in the build are skipped. */
        private val ROUTE_TABLES = listOf("arouterapi", "app").flatMap { m ->
            listOf("Root", "Providers", "Interceptors").map { "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$m" }
        }
    }

    /**
     * Started minus stopped activities; its 0-to-1 and 1-to-0 steps mark the app coming to the
     * front and going to the back.
     */
    private var mStartedActivities = 0

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // A refused request whose subscriber has no error callback is logged, not thrown on the main
        // thread: RxSchedulers has already shown the server's message.
        RxJavaPlugins.setErrorHandler { LogUtils.e(it) }
        MMKV.initialize(this)
        Utils.init(this)
        JLibrary.InitEntry(this)
        // The plugin's path: register the tables directly instead of scanning the APK's dex for them.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Runs before ARouter.init so the tables are registered when init starts; a class missing
        // from the build fails Class.forName and is skipped.
        ROUTE_TABLES.filter { runCatching { Class.forName(it) }.isSuccess }.forEach { register.invoke(null, it) }
        ARouter.init(this)
        PushHelper.preInit(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (mStartedActivities++ == 0) EventBus.getDefault().post(AppFrontBackEvent(true))
            }

            override fun onActivityStopped(activity: Activity) {
                if (--mStartedActivities == 0) EventBus.getDefault().post(AppFrontBackEvent(false))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Without a stored agreement, none of initPrivacySDK runs at startup.
        if (UserDao.isAgreePrivacyAgreement()) {
            initPrivacySDK(ProcessUtils.isMainProcess())
        }
    }

    /**
     * Starts the SDKs that may only run after the user agreed to the privacy policy.
     */
    fun initPrivacySDK(isMainProcess: Boolean) {
        PushHelper.init(this)
        // Push starts in every process; QQ, auth and device registration run only in the main one.
        if (!isMainProcess) return
        ThirdPartyLoginManager.regToQQ()
        LoginManager.initAuth(this)
        // Registers the device; a device with no identity gets the visitor record the server answers with.
        val body = JsonObject().apply {
            addProperty("brand", Build.BRAND)
            addProperty("model", Build.MODEL)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CommonRepo().sdkRegister(
            System.currentTimeMillis().toString(), Build.VERSION.SDK_INT.toString(), packageName,
            CacheHelper.getAndroidId(), Build.VERSION.RELEASE, body
        ).subscribe({
            // Saved only while UserDao reports no identity, so a held login record is not
            // replaced; a failed call emits nothing on registerSubject.
            if (UserDao.isNoIdentity()) UserDao.saveLoginBean(it.data)
            ThirdPartyLoginManager.registerSubject.onNext(true)
        }, {})
    }
}

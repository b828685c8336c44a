/*
 * Builds one shared Retrofit instance when the object is first used. Its OkHttpClient runs each
 * request through four interceptors in order: device and login headers, a LargeCurl logger, body
 * logging, and a rewrite that forces the cache when offline. A 20 MiB disk cache is added only in
 * the main process. getApiService creates a service proxy for each interface class once and caches
 * it. getDownloadHttpBuild returns a separate, unbuilt client builder with longer timeouts. Both
 * clients take their TLS setup from createSSLSocketFactory, whose trust manager delegates to the
 * platform default.
 */
package com.calmevel.httpmodule

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebSettings

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.calmevel.zilihj.baseAppModule.CacheHelper
import com.calmevel.zilihj.baseAppModule.ChannelUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.App

import java.io.File
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.jvm.JvmStatic

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object HttpManager {

    /**
     * Read only once, inside init, so changing it later does not affect the already-built
     * sRetrofit client.
     */
    var DEFAULT_TIME = 10L
    val sRetrofit: Retrofit

    /**
     * Maps each Retrofit interface class to the proxy that sRetrofit.create made for it; filled
     * lazily by getApiService.
     */
    var cacheMap = ConcurrentHashMap<Class<*>, Any>()



    private val largeCurlInterceptor = LargeCurl("large cURL String =")

    init {
        // Runs on every request, so the token and privacy state are read at send time. Device
        // fields stay empty strings until the privacy agreement is accepted, and the token is
        // empty when there is no login.
        val headInterceptor: Interceptor = Interceptor { chain ->
            var androidId = ""
            var releaseCode = ""
            var deviceStr = ""
            var brandStr = ""

            if (UserDao.isAgreePrivacyAgreement()){
                androidId = CacheHelper.getAndroidId()
                releaseCode = Build.VERSION.RELEASE
                deviceStr = Build.MODEL
                brandStr = Build.BRAND
            }

            val request = chain.request()
            chain.proceed(
                request.newBuilder()
                    .addHeader("X-versionCode", AppUtils.getAppVersionName())
                    .addHeader("deviceBrand", brandStr)
                    .addHeader("model", deviceStr)
                    .addHeader("systemVersion", releaseCode)
                    .addHeader("packageName", AppUtils.getAppPackageName())
                    .addHeader("androidId", androidId)
                    .addHeader("token", UserDao.loginBean?.token ?: "")
                    .addHeader("deviceId", UserDao.deviceId)
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(App.mContext))
                    .addHeader("X-channel", ChannelUtils.getChannel(App.mContext))
                    .build()
            )
        }

        // Application interceptors run in the order they are added. The loggers therefore see the
        // added headers, but they log the request before the last interceptor swaps in
        // FORCE_CACHE.
        val okBuild = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .addInterceptor(headInterceptor)
            .addInterceptor(largeCurlInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor {
                var request = it.request()


                // Limited to the main process to match the cache, which exists only there. Offline
                // with no cached entry, OkHttp answers FORCE_CACHE with a 504, and
                // liftHandleResult then treats that as a failed HTTP response.
                if (ProcessUtils.isMainProcess()) {
                    if (!isNetworkAvailable()) {

                        request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build()
                    }
                }

                it.proceed(request)
            }
            .retryOnConnectionFailure(true)
            .sslSocketFactory(createSSLSocketFactory()!!, TrustAllCerts())


        if (ProcessUtils.isMainProcess()) {
            val httpCacheDirectory = File(App.mContext.cacheDir, "okhttp_responses")
            // 20 × 1024 × 1024 = 20,971,520 bytes.
            val cacheSize = 20 * 1024 * 1024; // 20 MiB
            okBuild.cache(Cache(httpCacheDirectory, cacheSize.toLong()))
        }


        // The base URL comes from the app.api.base system property, with a fixed default.
        // Converters are tried in order, so String and primitive bodies go to Scalars and all
        // others to Gson. The RxJava3 adapter lets interfaces return Observables, such as the
        // Response<ResponseBean<T>> that liftHandleResult expects.
        sRetrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.base", "https://api.app.example"))
            .client(okBuild.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Returns false when there is no active network or when the active network is not connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            App.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * A miss creates the proxy once and stores it; later calls for the same class return that same
     * instance. The final cast is unchecked and relies on each key holding a proxy of its own
     * class.
     */
    fun <T> getApiService(aClass: Class<T>): T {
        var service = cacheMap[aClass]
        if (service == null) {
            service = sRetrofit.create(aClass)
            cacheMap[aClass] = service as Any
        }
        return service as T
    }

    /**
     * Reified shortcut, so callers can write getApiService<MyApi>() without passing the Class.
     */
    inline fun <reified T> getApiService(): T = getApiService(T::class.java)

    /**
     * Returns a new builder on every call for the caller to extend and build. It has 60-second
     * timeouts, bypasses any proxy, and has no header interceptor, no cache and no offline
     * rewrite.
     */
    fun getDownloadHttpBuild(): OkHttpClient.Builder {
        val okBuild = OkHttpClient.Builder()

        okBuild.retryOnConnectionFailure(true)
        okBuild.connectTimeout(60, TimeUnit.SECONDS)
        okBuild.readTimeout(60, TimeUnit.SECONDS)
        okBuild.writeTimeout(60, TimeUnit.SECONDS)
        okBuild.retryOnConnectionFailure(true)
        okBuild.proxy(Proxy.NO_PROXY)

        okBuild.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))


        val sslFactors = createSSLSocketFactory();

        // When the factory is null, the builder keeps OkHttp's default TLS configuration.
        if (sslFactors != null) {
            okBuild.sslSocketFactory(sslFactors, TrustAllCerts())
        }

        return okBuild


    }


    @JvmStatic
    fun createSSLSocketFactory(): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc: SSLContext = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager?>(TrustAllCerts()), SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ssfFactory
    }


    // Validates certificates against the platform's default trust store
    class TrustAllCerts : X509TrustManager {
        /**
         * Created on the first certificate check. A null KeyStore makes the factory load the
         * system default store, and first() throws if the factory returns no X509TrustManager.
         */
        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(
            chain: Array<out X509Certificate>,
            authType: String
        ) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        /**
         * Any CertificateException from the default manager propagates and aborts the TLS
         * handshake.
         */
        override fun checkServerTrusted(
            chain: Array<out X509Certificate>,
            authType: String
        ) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }


}

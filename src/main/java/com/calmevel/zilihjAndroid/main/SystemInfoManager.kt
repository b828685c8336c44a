/*
 * Keeps the app's system config in a BehaviorSubject that starts with SysConfigBean.default. A
 * repository fetch replaces that value when it succeeds, and new subscribers receive the latest
 * value at once. A successful fetch also hands the splash URL to saveSplashImage. That method
 * downloads the image on a background pool and writes it under the app data dir. It records the
 * URL in SharedPreferences so the same URL is not fetched again.
 */
package com.calmevel.zilihjAndroid.main

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.common.basegame.SysConfigBean
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.common.utils.nullAsFalse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.io.FileOutputStream

object SystemInfoManager {
    private const val SYSTEM_CONFIG_BEAN: String = "SYSTEM_CONFIG_BEAN"
    private val mCommonRepo: CommonRepo = CommonRepo()
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }



    /**
     * Seeding with the default means subscribers and mSystemConfig have a value before the first
     * fetch returns.
     */
    val mSystemConfigObject: BehaviorSubject<SysConfigBean> = BehaviorSubject
        .createDefault(SysConfigBean.default)

    /**
     * A synchronous read for callers that do not subscribe, falling back to the default if the
     * subject holds no value.
     */
    val mSystemConfig: SysConfigBean
        get() = mSystemConfigObject.value ?: SysConfigBean.default

    /**
     * Runs on first access of the object, so the first reference to SystemInfoManager starts a
     * network fetch.
     */
    init {
        fetchSystemConfig()
    }


    /**
     * The URL stored under sp_splash_image marks the last image handled; work happens only for a
     * non-empty URL that differs from it.
     */
    fun saveSplashImage(netSplashUrl: String) {
        val localSp = SPStaticUtils.getString("sp_splash_image", "")
        if (netSplashUrl != localSp && netSplashUrl.isNotEmpty()) {
            if (netSplashUrl.isEmpty()) {
                if (localSp.isNotEmpty()) {
                    val fileExtra =
                        localSp.substring(localSp.lastIndexOf("."))
                    FileUtils.delete(
                        File(
                            App.mContext.applicationInfo.dataDir,
                            "splashImage$fileExtra"
                        )
                    )
                }
            } else {
                // The extension comes from the text after the last dot, e.g. "…/splash/a.jpg"
                // gives ".jpg" and the file name splashImage.jpg.
                var fileExtra =
                    netSplashUrl.substring(netSplashUrl.lastIndexOf("."))
                val file =
                    File(App.mContext.applicationInfo.dataDir, "splashImage$fileExtra")
                //尝试从net上下载图片
                App.mCachedThreadPool.execute {
                    try {
                        // submit().get() blocks until Glide finishes loading, which is why this
                        // runs on the cached thread pool; SIZE_ORIGINAL keeps the image's own
                        // dimensions.
                        val bitmap: Bitmap = Glide.with(App.mContext)
                            .asBitmap()
                            .load(netSplashUrl)
                            .submit(
                                Target.SIZE_ORIGINAL,
                                Target.SIZE_ORIGINAL
                            ).get()

                        // An older file with the same name is removed before the new bitmap is
                        // written.
                        if (file.exists()) {
                            file.delete()
                        }

                        val fos = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The URL is recorded right away, before the background download completes, so a later
            // call with the same URL skips the download whatever its outcome.
            SPStaticUtils.put("sp_splash_image", netSplashUrl)
        }
    }


    fun fetchSystemConfig() {
        val disposable = mCommonRepo.getSysConfig()
            .subscribe({
                // Only a successful response with non-null data replaces the config; a null
                // splashUrl becomes "", which saveSplashImage ignores.
                if (it.isSuccess.nullAsFalse()) {
                    it.data?.let { sysBean ->
                        mSystemConfigObject.onNext(sysBean)
                        saveSplashImage(sysBean.splashUrl ?: "")
                    }
                }
            }, {
                // Errors are ignored; the default config stays in place
            })

        // Each fetch subscription is kept in the shared CompositeDisposable.
        mCompositeDisposable.add(disposable)
    }
}

/*
 * Shows an app-upgrade prompt as a full activity. The update details come either from a parcelable
 * "updateBean" extra or from separate route extras injected by ARouter. initialize injects the
 * route fields, initIntent chooses the data source, and initUpdateLogical fills the text and wires
 * the close and update buttons. Tapping update asks for storage permissions and starts a
 * FileDownLoadManager download, which reports back through the OnFileDownloadListener methods;
 * these post work through mHandler to show, advance and dismiss the progress popup and then
 * install the APK. Back presses are swallowed, so the screen closes only through the close
 * button's flow.
 */
package com.calmevel.zilihjAndroid.common.upgrade.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.common.upgrade.bean.AppUpdateBean
import com.calmevel.zilihjAndroid.common.utils.OnFileDownloadListener
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.utils.FileDownLoadManager
import com.calmevel.zilihjAndroid.common.widget.ProgressResultPopupWindow
import com.calmevel.zilihjAndroid.databinding.ActivityVersionUpgradeDialogBinding
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/user/common/update")
class VersionUpgradeDialogActivity : BaseActivity<ActivityVersionUpgradeDialogBinding>(),
    OnFileDownloadListener {
    /**
     * Update data used by the whole screen; it is null only until initIntent runs, which always
     * assigns it.
     */
    private var mAppUpdateBean: AppUpdateBean? = null

    @Autowired(name = "updateType")
    @JvmField
    var mUpdateType: Int = 0

    @Autowired(name = "url")
    @JvmField
    var mUrl: String = ""

    @Autowired(name = "appVersion")
    @JvmField
    var mAppVersion: String = ""

    @Autowired(name = "title")
    @JvmField
    var mTitle: String = ""

    @Autowired(name = "content")
    @JvmField
    var mContent: String = ""

    @Autowired(name = "size")
    @JvmField
    var mSize: String = ""

    /**
     * True when the data was built from route extras rather than a parcelable bean; for updateType
     * 1 this makes closing call saveApkUpdateInfo before finishing.
     */
    private var isFromRoute: Boolean = false

    private val mFileDownLoadManager: FileDownLoadManager by lazy {
        FileDownLoadManager(this)
    }

    val mCommonRepo: CommonRepo by lazy {
        CommonRepo()
    }

    private var mContext: Context? = null


    /**
     * Built on first use in onTaskStart, after initIntent has set mAppUpdateBean; updateType 2
     * gives isNormalUpdate false, while any other value or a null bean gives true.
     */
    private val mProgressPopupWindow: ProgressResultPopupWindow by lazy {
        val isNormalUpdate = when (mAppUpdateBean?.updateType) {
            2 -> false
            else -> true
        }
        ProgressResultPopupWindow(this, isNormalUpdate, mFileDownLoadManager)
    }

    /**
     * Scales resources so the layout fits 390 design units across the screen width in portrait, or
     * across the screen height in landscape.
     */
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(
                super.getResources(),
                390
            )
        } else {
            AdaptScreenUtils.adaptHeight(
                super.getResources(),
                390
            )
        }
    }

    override fun initialize() {
        // Injection must come before initIntent, because the injected fields are read as the
        // fallback source there.
        ARouter.getInstance().inject(this)
        mContext = this
        initIntent()
        initUi()
        initUpdateLogical()
    }

    private fun initIntent() {
        // startActivity passes the whole bean; when it is absent, the bean is rebuilt from the
        // injected fields, which keep their defaults (0 or empty) for any extra not given.
        mAppUpdateBean = intent.getParcelableExtra("updateBean")
        if (mAppUpdateBean == null) {
            isFromRoute = true
            mAppUpdateBean = AppUpdateBean().apply {
                size = mSize
                title = mTitle
                content = mContent
                url = mUrl
                updateType = mUpdateType
                appVersion = mAppVersion
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is ignored
    }

    private fun initUi() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        BarUtils.setNavBarVisibility(this, false)

    }

    companion object {
        fun startActivity(context: Context, updateBean: AppUpdateBean) {
            context.startActivity(Intent(context, VersionUpgradeDialogActivity::class.java).also {
                it.putExtra("updateBean", updateBean)
            })
            // The fade transition is applied only when the caller is an Activity, because
            // overridePendingTransition exists only on Activity.
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initUpdateLogical() {
        mAppUpdateBean?.let { updateData ->
            binding.tvVersion.text = "最新版本 ${updateData.appVersion}"
            binding.tvTitle.text = updateData.title
            binding.tvContent.text = updateData.content
            // Only updateType 1 shows the close button; every other type hides it.
            when (updateData.updateType) {
                1 -> {
                    binding.flFinish.visibility = View.VISIBLE
                }
                else -> {
                    binding.flFinish.visibility = View.GONE
                }
            }
            binding.flFinish.setOnClickListener {
                when (updateData.updateType) {
                    1 -> {
                        // For routed launches the screen finishes only after saveApkUpdateInfo
                        // emits a response.
                        if (isFromRoute) {
                            mCommonRepo.saveApkUpdateInfo().subscribe(object :
                                Consumer<ResponseBean<Void>> {
                                override fun accept(t: ResponseBean<Void>) {
                                    finish()
                                }
                            })
                        } else {
                            finish()
                        }
                    }
                    2 -> {
                        AppUtils.exitApp()
                    }
                }
            }
            binding.tvUpdate.setOnClickListener {
                PermissionUtil.requestPermission(
                    this,
                    object : PermissionUtil.PermissionQuestListener {
                        override fun onAlwaysDeniedData(): String {
                            return "你需要在“权限管理”中，允许“读写手机存储”权限，否则无法版本更新。"
                        }

                        override fun onGranted() {
                            // The file name joins the version with a value derived from the URL; a
                            // null URL passes an empty string to the generator, while
                            // startDownFile still receives the raw url.
                            mFileDownLoadManager.startDownFile(
                                updateData.url,
                                "版本${updateData.appVersion}${
                                    FileDownLoadManager.downloadUrl2Generator(
                                        updateData.url ?: ""
                                    )
                                }"
                            )
                        }

                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posted download callbacks so that none touch the popup after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onTaskComplete(filePath: String) {
        // Dismisses the progress popup and hands the downloaded file to the system installer.
        mHandler.post {
            mProgressPopupWindow.dismiss()
            AppUtils.installApp(File(filePath))
        }
    }

    override fun onTaskError() {
        mHandler.post {
            mProgressPopupWindow.dismiss()
        }
    }

    override fun onTaskProgress(progress: Int) {
        mHandler.post {
            mProgressPopupWindow.updateProgress(progress)
        }
    }

    override fun onTaskStart() {
        // First download callback: it hides the navigation bar again and shows the popup centred
        // over the window, which is where the lazy popup gets created.
        mHandler.post {
            BarUtils.setNavBarVisibility(this, false)
            mProgressPopupWindow.showAtLocation(
                window.decorView,
                Gravity.CENTER,
                0,
                0
            )
        }
    }

}

/*
 * Splash screen that forwards to MainActivity and passes on any URI from the launching intent as
 * the "browserUrl" extra. initialize closes a duplicate launcher copy, records the URI, hides the
 * navigation bar and posts the jump through mHandler with zero delay. goToMainActivityDirect
 * starts the next screen with no transition animation and finishes this one.
 */
package com.calmevel.zilihjAndroid.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import com.calmevel.zilihjAndroid.databinding.ActivitySplashBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    //是否可跳转
    private var mCanJump: Boolean = false

    //第三方浏览器url
    private var mBrowserUrl: String? = null

    val mDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val mCommonRepo = CommonRepo()

    //跳转到主页
    private fun goToMainActivityDirect() {
        val intent = Intent(this, MainActivity::class.java)
        // mBrowserUrl falls back to an empty string when the intent has no data, so the extra is
        // added only for a real URI.
        if (!TextUtils.isEmpty(mBrowserUrl)) {
            intent.putExtra("browserUrl", mBrowserUrl)
        }
        startActivity(intent)
        // Passing 0, 0 removes the enter and exit animations, so the splash is replaced without a
        // visible transition.
        overridePendingTransition(0, 0)
        finish()
    }

    //初始化View
    @SuppressLint("CheckResult")
    override fun initialize() {
        //为处理app多开问题
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // If another launcher ACTION_MAIN intent reaches a task that already has a root, this
            // copy is closed instead of showing a second splash.
            if (intent != null && intent.action != null && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        mBrowserUrl = intent?.data?.toString() ?: ""
        LogUtils.d(mBrowserUrl)
        //隐藏导航栏
        BarUtils.setNavBarVisibility(this, false)
        loadSplashImage()
        // Even with zero delay, the jump runs only after initialize returns and the current
        // message finishes.
        mHandler.postDelayed({
            goToMainActivityDirect()
        }, 0L)
    }

    override fun onResume() {
        super.onResume()
        if (mCanJump) {
            goToMainActivityDirect()
        }
        mCanJump = true
    }

    override fun onPause() {
        super.onPause()
        mCanJump = false
    }

    @SuppressLint("CheckResult")
    private fun loadSplashImage() {
    }

}

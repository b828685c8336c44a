/*
 * Shows a full-screen notice with a title, a body, a confirm button and an optional cancel button,
 * all filled from route extras. initialize injects the extras into the five fields before initUi
 * reads them, so that order must be kept. The back key is ignored, so the notice closes only
 * through its buttons. Type "3" makes the confirm button end the whole app.
 */
package com.calmevel.zilihjAndroid.common.upgrade.activity

import android.content.res.Resources
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.databinding.ActivitySystemNoticeBinding
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

@Route(path = "/user/common/notice")
class SystemNoticeActivity : BaseActivity<ActivitySystemNoticeBinding>() {

    /**
     * These defaults apply when the launching intent lacks the matching extra; with mType at "1",
     * confirm closes only this screen.
     */
    @JvmField
    @Autowired(name = "type")
    var mType: String = "1"

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "content")
    var mContent: String = ""

    @JvmField
    @Autowired(name = "commit")
    var mCommit: String = ""

    @JvmField
    @Autowired(name = "cancel")
    var mCancel: String = ""

    /**
     * Scales resources against a design size of 390: by width in portrait, by height in landscape.
     */
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) AdaptScreenUtils.adaptWidth(super.getResources(), 390) else AdaptScreenUtils.adaptHeight(super.getResources(), 390)
    }

    override fun initialize() {
        // Must run before initUi, because injection replaces the field defaults with the intent
        // extras.
        ARouter.getInstance().inject(this)
        initUi()
        LogUtils.d("SystemNoticeActivity")
    }

    private fun initUi() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        BarUtils.setNavBarVisibility(this, false)

        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent
        binding.tvCommit.text = mCommit
        // An empty cancel label hides the cancel button, which leaves confirm as the only way out.
        if (mCancel.isEmpty()) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvCancel.text = mCancel
        }
        binding.tvCommit.setOnClickListener {
            //类型为 3 时退出应用
            if (mType == "3") {
                AppUtils.exitApp()
            } else {
                finish()
            }
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    /**
     * Left empty so that the back key cannot dismiss the notice.
     */
    override fun onBackPressed() {}
}

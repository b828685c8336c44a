/*
 * Hosts a web page in an AgentWeb container, opened with the URL passed as the "url" extra.
 * initialize builds the web view inside the layout and sets a custom error page whose reload link
 * shows the loading dialog, which onPageFinished later dismisses. It also exposes a JsApi object
 * to page scripts. That object's mIsRequireRefresh flag decides whether resume and the login,
 * Alipay-binding and real-name-auth events call the page's "refresh" function. The activity
 * registers with EventBus in initialize and unregisters in onDestroy, and back presses walk the
 * web history before closing.
 */
package com.calmevel.zilihjAndroid.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.login.bean.LoginSuccessBus
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils as SpanUtil
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils as ResourceUtil
import com.calmevel.zilihjAndroid.databinding.ActivityScrollWebViewBinding
import com.calmevel.zilihjAndroid.user.bean.RefreshBindAliPayBus
import com.calmevel.zilihjAndroid.user.bean.UserAuthBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScrollWebView : BaseActivity<ActivityScrollWebViewBinding>() {
    private lateinit var mAgentWeb: AgentWeb
    private var mUrl: String? = null

    companion object {
        /**
         * Puts the URL under the "url" key that initialize reads back.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, ScrollWebView::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so it is built on first use; that use must come after mAgentWeb is assigned in
     * initialize, since reading the lateinit field earlier throws.
     */
    private val mJsApi: JsApi by lazy { JsApi(this, mAgentWeb) }

    /**
     * Inflated with no parent and handed to AgentWeb as the main-frame error view, with its own
     * back and reload controls.
     */
    private fun getNetErrorView(): View {
        val netErrorView =
            LayoutInflater.from(this@ScrollWebView).inflate(R.layout.agentweb_error_page, null)
        // 返回按钮
        val mButtonBack = netErrorView.findViewById<ImageView>(R.id.bt_back)
        mButtonBack.setOnClickListener { finish() }

        val reloadButton = netErrorView.findViewById<TextView>(R.id.reload_button)
        reloadButton.text = SpanUtil
            .getBuilder("网络异常~ 请点击")
            .append("刷新")
            .setForegroundColor(ResourceUtil.getColor(R.color.main_color))
            .setUnderline()
            .create()
        // Shows the loading dialog before reloading; onPageFinished dismisses it when the reload
        // ends.
        reloadButton.setOnClickListener {
            mLoadingPopDialog.show()
            mAgentWeb.webCreator.webView.reload()
        }
        return netErrorView
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun initialize() {
        WakeLockManager.getInstance(this).init()
        val intent = intent
        // A missing intent or extra falls back to an empty string, so mUrl is non-null for go and
        // for the non-null assertion in the log call.
        mUrl = intent?.getStringExtra("url") ?: ""
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy; the three @Subscribe handlers below are delivered
        // on the main thread.
        EventBus.getDefault().register(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llWebContent,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            ) // 设置父容器
            .closeIndicator() // 关闭进度条
            .setMainFrameErrorView(getNetErrorView()) // 设置网络异常view
            .setWebViewClient(object : WebViewClient() {

                // 网页加载结束，隐藏加载提示
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mLoadingPopDialog.dismiss()
                }

                // Every SSL error cancels the request, so a page with a certificate problem does
                // not load.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    handler?.cancel()
                }

            })
            .createAgentWeb()
            .ready()
            .go(mUrl)
        mAgentWeb.webCreator.webParentLayout
            .setBackgroundColor(ColorUtils.getColor(R.color.common_bg))
        // Scripts in the page reach JsApi as the global object "android".
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", mJsApi)
        Log.d("AAA", mUrl!!)
    }

    /**
     * Steps back through the web history first; only when there is none left does the activity
     * finish.
     */
    override fun onBackPressed() {
        if (mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.webCreator.webView.goBack() // 返回网页上一页
        } else finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The web lifecycle and JsApi are torn down before super.onDestroy runs.
        mAgentWeb.webLifeCycle.onDestroy()
        mJsApi.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccessBus: LoginSuccessBus) {
        // Waits 200 ms, then calls the page's refresh function only if JsApi has set
        // mIsRequireRefresh; the Alipay and auth handlers repeat this pattern.
        mHandler.postDelayed({
            if (mJsApi.mIsRequireRefresh) {
                mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
            }
        }, 200)
    }

    /**
     * 绑定支付宝后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBindAliPay(refreshBindAliPayBus: RefreshBindAliPayBus) {
        mHandler.postDelayed({
            if (mJsApi.mIsRequireRefresh) {
                mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
            }
        }, 200)
    }

    @SuppressLint("WakelockTimeout")
    override fun onResume() {
        super.onResume()
        // refresh is called on resume only when flagged, while isRefreshVirtualGameList is called
        // on every resume.
        if (mJsApi.mIsRequireRefresh) {
            mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
        }
        mAgentWeb.jsAccessEntrace.quickCallJs("isRefreshVirtualGameList")
    }

    /**
     * 实名认证后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAuth(bus: UserAuthBus) {
        mHandler.postDelayed({
            if (mJsApi.mIsRequireRefresh) {
                mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
            }
        }, 200)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the navigation bar again each time window focus changes, whether focus is gained
        // or lost.
        BarUtils.setNavBarVisibility(this, false)
    }
}

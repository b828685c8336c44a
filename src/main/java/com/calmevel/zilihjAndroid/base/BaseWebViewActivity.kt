/*
 * Hosts a routed web page inside an AgentWeb view that fills binding.llWebContent, using the page
 * URL and a keep-screen-on flag injected by ARouter. initialize must run first: it injects the
 * fields, creates the optional wake lock, registers for EventBus, builds and loads the web view,
 * and exposes mJsApi to page script. File chooser requests from the page are parked in fields and
 * answered in onActivityResult, matched by request code. A loading dialog follows page start and
 * finish, and onResume plus three EventBus events ask the page to run "refresh" when
 * mJsApi.mIsRequireRefresh is set.
 */
package com.calmevel.zilihjAndroid.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.login.bean.LoginSuccessBus
import com.calmevel.zilihjAndroid.common.utils.SoftKeyBoardListener
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils as SpanBuilderUtils
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils as ResUtils
import com.calmevel.zilihjAndroid.databinding.ActivityBaseWebViewBinding
import com.calmevel.zilihjAndroid.user.bean.RefreshBindAliPayBus
import com.calmevel.zilihjAndroid.user.bean.UserAuthBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/base/app/web")
open class BaseWebViewActivity : BaseActivity<ActivityBaseWebViewBinding>() {

    @Autowired
    @JvmField
    var keepScreenOn: Boolean = false

    @Autowired(name = "url")
    @JvmField
    var mUrl: String = ""

    /**
     * Assigned only in initialize, so every method that touches it, including the lazy mJsApi,
     * must run after initialize.
     */
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Lazy so that JsApi is built only on first use, after mAgentWeb has been assigned; that first
     * use is the addJavaObject call in initialize.
     */
    private val mJsApi by lazy {
        JsApi(this,mAgentWeb)
    }

    /**
     * Builds the view that AgentWeb shows when the main frame fails to load. Tapping the text
     * shows the loading dialog and reloads, and onPageFinished dismisses the dialog again.
     */
    private fun getNetErrorView(): View {
        val errorView: View = LayoutInflater.from(this).inflate(R.layout.base_view_web_error, null)
        errorView.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        val tv = errorView.findViewById<TextView>(R.id.tv)
        val refreshPrompt = SpanBuilderUtils.getBuilder("网络异常~ 请点击")
            .append("刷新")
            .setForegroundColor(ResUtils.getColor(R.color.common_app_color))
            .setUnderline()
            .create()
        tv.text = refreshPrompt
        tv.setOnClickListener {
            mLoadingPopDialog.show()
            mAgentWeb.webCreator.webView.reload()
        }
        return errorView
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun initialize() {
        // Injection must come before keepScreenOn and mUrl are read; without it they keep their
        // defaults of false and "".
        ARouter.getInstance().inject(this)
        if (keepScreenOn) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            // The wake lock exists only when keepScreenOn is true; otherwise the ?. calls in
            // onResume and onPause do nothing.
            mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock")
        }
        EventBus.getDefault().register(this)
        // For URLs that contain "treasureChest", back navigates only within the page history and
        // never closes the activity.
        canFinish = !mUrl.contains("treasureChest")
        mLoadingPopDialog.show()
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.llWebContent,
                LinearLayout.LayoutParams(-1, -1)
            )
            .closeIndicator()
            .setMainFrameErrorView(getNetErrorView())
            .setWebChromeClient(object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    valueCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Any callback still pending from an earlier chooser is answered with null and
                    // dropped, so at most one callback is held at a time.
                    if (mUploadMessageForAndroid5 != null) {
                        mUploadMessageForAndroid5!!.onReceiveValue(null)
                        mUploadMessageForAndroid5 = null
                    }
                    mUploadMessageForAndroid5 = valueCallback
                    // The intent comes from the page's parameters, but its type is then
                    // overwritten, so only images are offered whatever the page accepts. The !!
                    // throws if the parameters are null.
                    val intent: Intent = fileChooserParams!!.createIntent()
                    intent.type = "image/*"
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                    // Returning true tells the WebView that valueCallback will be answered later,
                    // which happens in onActivityResult.
                    return true
                }

                // Single-Uri chooser path; its callback is stored in mUploadMessage and answered
                // under FILECHOOSER_RESULTCODE.
                override fun openFileChooser(
                    uploadFile: ValueCallback<Uri>?,
                    acceptType: String?,
                    capture: String?
                ) {
                    super.openFileChooser(uploadFile, acceptType, capture)
                    mUploadMessage = uploadFile
                    val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)
                    pickImageIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    pickImageIntent.type = "image/*"
                    startActivityForResult(
                        Intent.createChooser(pickImageIntent, "File Chooser"),
                        FILECHOOSER_RESULTCODE
                    )
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    mHandler.post { mLoadingPopDialog.dismiss() }
                }

                override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                    mHandler.post { mLoadingPopDialog.show() }
                }

                override fun onReceivedSslError(
                    webView: WebView?,
                    sslErrorHandler: SslErrorHandler?,
                    sslError: SslError?
                ) {
                    // Any certificate error cancels the load instead of continuing with it.
                    sslErrorHandler?.cancel()
                }
            })
            .createAgentWeb()
            .ready()
            .go(mUrl)
        // The object is registered under the name "android", which is how page script reaches
        // mJsApi.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", mJsApi)
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // A spacer view takes the keyboard's height while the keyboard is shown and is
                // removed from layout when it hides.
                override fun keyBoardShow(height: Int) {
                    binding.viewSoftKey.visibility = View.VISIBLE
                    binding.viewSoftKey.layoutParams.height = height
                    binding.viewSoftKey.requestLayout()
                }

                override fun keyBoardHide(height: Int) {
                    binding.viewSoftKey.visibility = View.GONE
                }
            })
        Log.d("AAA",mUrl)
    }

    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * When false, onBackPressed ignores the press entirely.
     */
    var isAllowBackAction: Boolean = true
    var canFinish: Boolean = true
    var mUploadMessage:ValueCallback<Uri>? = null
    var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * The two request codes tell onActivityResult which chooser path, and so which stored
     * callback, a result belongs to.
     */
    val FILECHOOSER_RESULTCODE = 1
    val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2

    /**
     * For example, request code 2 with RESULT_OK and a data Uri delivers a one-element array, a
     * cancel delivers an empty array, and a cancel under code 1 delivers null. A result arriving
     * with no stored callback is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE){
            if (mUploadMessage == null){
                return
            }
            val result =
                    if (intent == null || resultCode != RESULT_OK) null else intent.data
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        }else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
            if (mUploadMessageForAndroid5 == null){
                return
            }
            val result =
                    if (intent == null || resultCode != RESULT_OK) null else intent.data
            result?.let {
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(it))
            }
            // When no image is picked, an empty array is sent so the page's callback is still
            // answered before it is cleared.
            if (result == null){
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
            }
            mUploadMessageForAndroid5 = null
        }
    }

    /**
     * With page history the view goes back; without it the activity finishes only if canFinish is
     * set. Otherwise nothing happens, because super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        if (isAllowBackAction) {
            if (mAgentWeb.webCreator.webView.canGoBack()) {
                mAgentWeb.webCreator.webView.goBack()
            } else if (canFinish) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The JsApi companion values are reset here so the next page starts from false and -1.
        JsApi.gameMachineRunning = false
        JsApi.gameMachineIndex = -1
        // Matches the register call in initialize, so events stop reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this)
        mAgentWeb.webLifeCycle.onDestroy()
        mJsApi.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccessBus: LoginSuccessBus) {
        // The flag is read when the delayed runnable runs, 200 ms after the event, not when the
        // event arrives. onRefreshBindAliPay and onUserAuth repeat this same logic.
        mHandler.postDelayed({
            if (mJsApi.mIsRequireRefresh) {
                mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
            }
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        mWakeLock?.release()
    }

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
        // Acquired with no timeout and released in onPause, so the screen is held on only while
        // the activity is resumed.
        mWakeLock?.acquire()
        if (mJsApi.mIsRequireRefresh) {
            mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
        }
        // Unlike "refresh", this call is made on every resume, whatever the flag.
        mAgentWeb.jsAccessEntrace.quickCallJs("isRefreshVirtualGameList")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAuth(bus: UserAuthBus) {
        mHandler.postDelayed({
            if (mJsApi.mIsRequireRefresh) {
                mAgentWeb.jsAccessEntrace.quickCallJs("refresh")
            }
        }, 200)
    }

}

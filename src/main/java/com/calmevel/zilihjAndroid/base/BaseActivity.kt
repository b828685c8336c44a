/*
 * Base activity that renders every screen with a font scale of 1 and with resource metrics fitted
 * to a 390-unit design size. It calls subclass hooks in a fixed order: doBeforeContentView, then
 * the refresh layout lookup and status bar setup, then initialize. It also merges paged network
 * results into adapter lists according to the refresh layout's state. It routes QQ login results
 * back through one listener that posts them on the EventBus. Rx subscriptions and main-thread
 * callbacks started by subclasses are released in onDestroy.
 */
package com.calmevel.zilihjAndroid.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AdaptScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.login.bean.QQLoginBus
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.widget.LoadingPopDialog
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding> : BindingActivity<VB>() {
    /**
     * Returns a context whose configuration has fontScale forced to 1, so the user's system font
     * size setting does not change text sizes in this activity.
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }

    val context: Context get() = this
    /**
     * Subclasses return true when they pass QQ login results to Tencent themselves;
     * onActivityResult then skips its own routing.
     */
    open fun customQQLoginListener(): Boolean = false
    /**
     * Runs after super.onCreate but before the refresh layout lookup and initialize.
     */
    open fun doBeforeContentView() {}

    abstract fun initialize()

    /**
     * Null when the current view tree has no view with id refreshLayout; the handleRefresh methods
     * then act without it.
     */
    var mRefreshLayout: SmartRefreshLayout? = null
    val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    val mLoadingPopDialog: LoadingPopDialog by lazy {
        LoadingPopDialog(this)
    }
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var mPageNum = 1
    var mPageSize = 30

    /**
     * Disposables added here are disposed in onDestroy; once the container is disposed, RxJava
     * disposes any later addition immediately.
     */
    open fun autoDispose(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * In portrait, metrics are adapted so the screen width equals 390 design units; in landscape,
     * the height does.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        //屏幕的方向是否是竖屏
        return if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) AdaptScreenUtils.adaptWidth(res, 390)
        else AdaptScreenUtils.adaptHeight(res, 390, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doBeforeContentView()
        // Found only after super.onCreate and doBeforeContentView have run, so the layout must be
        // in the view tree by then.
        mRefreshLayout = findViewById(R.id.refreshLayout)
        //set status bar
        initStatusBar()
        initialize()
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_E9EAEE)
                .navigationBarEnable(true)
                .statusBarDarkFont(true)
                .init()
    }

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        // A null token removes every pending callback and message, so posted work cannot touch a
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // 获取空布局
    fun getEmptyView(tip: String? = null, subTip: String? = null): View {
        // The tip text replaces the layout's default only when non-null; the sub tip view is made
        // visible only when a subTip is given.
        val emptyView = getView(R.layout.layout_info_empty)

        tip?.let {
            emptyView.findViewById<TextView>(R.id.tv_tip).text = it
        }
        subTip?.let {
            emptyView.findViewById<TextView>(R.id.tv_prevent_tip).apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        return emptyView
    }

    // 获取加载视图
    val loadingView: View
        get() {
            // Each access inflates a new view instead of reusing a cached one.
            return getView(R.layout.layout_network_loading)
        }

    // 获取网络错误布局
    val netWorkErrorView: View
        get() {
            return getView(R.layout.layout_info_network_error)
        }

    fun getView(@LayoutRes id: Int): View {
        // Inflated without a parent, so layout params on the XML root are not applied until the
        // caller adds the view to a container.
        return LayoutInflater.from(this).inflate(id, null, false)
    }

    /**
     * 刷新逻辑处理
     * @param adapter         适配器
     * @param adapterDataList 适配器数据列表
     * @param netDataList     网络请求数据列表
     * @param <T>             泛型
     */
    open fun <T> handleRefreshLayoutWhenResponseSuccess(
            adapter: BaseQuickAdapter<*, *>,
            adapterDataList: ArrayList<T>,
            netDataList: List<T>?,
    ) {
        // Without a refresh layout, every response replaces the list; a null response leaves it
        // empty.
        if (mRefreshLayout == null) {
            adapterDataList.clear()
            if (netDataList != null) {
                adapterDataList.addAll(netDataList)
            }
            adapter.notifyDataSetChanged()
            return
        }
        when {
            // During load more, results are appended to the list. A null or empty page, for
            // example 0 items when 30 were requested, marks that there is no more data and leaves
            // the list unchanged.
            mRefreshLayout?.state == RefreshState.Loading -> {
                if (netDataList == null || netDataList.isEmpty()) {
                    mRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    mRefreshLayout?.finishLoadMore(true)
                    adapterDataList.addAll(netDataList)
                    adapter.notifyDataSetChanged()
                }
            }
            // A pull-to-refresh finishes successfully and replaces the list with the new page.
            mRefreshLayout?.state == RefreshState.Refreshing -> {
                mRefreshLayout?.finishRefresh(true)
                adapterDataList.clear()
                if (netDataList != null) {
                    adapterDataList.addAll(netDataList)
                }
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Same as the case without a layout, used for the first load when the layout is
                // neither refreshing nor loading.
                adapterDataList.clear()
                if (netDataList != null) {
                    adapterDataList.addAll(netDataList)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only ends a running refresh or load more as failed; the adapter data is not touched, and in
     * any other state nothing happens.
     */
    open fun handleRefreshLayoutWhenResponseError() {
        when {
            mRefreshLayout?.state == RefreshState.Refreshing -> {
                mRefreshLayout?.finishRefresh(false)
            }
            mRefreshLayout?.state == RefreshState.Loading -> {
                mRefreshLayout?.finishLoadMore(false)
            }
        }
    }

    // 监听qq登录回调
    private val mIUListener: IUiListener by lazy {
        // Only onComplete acts: it posts the raw response text as a QQLoginBus event for
        // subscribers.
        object : IUiListener {
            override fun onComplete(response: Any) {
                EventBus.getDefault().post(QQLoginBus(response.toString()))
            }

            override fun onCancel() {

            }

            override fun onError(error: UiError?) {

            }

            override fun onWarning(code: Int) {
            }
        }
    }

    // 触发qq登录
    fun doLoginQQ() {
        ThirdPartyLoginManager.sendQQLogin(this, mIUListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // By default the QQ SDK result is handed to mIUListener, which is the same listener that
        // doLoginQQ passed when it started the login.
        if (!customQQLoginListener()) {
            // qq登录结果回调监听
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUListener)
        }
    }
}

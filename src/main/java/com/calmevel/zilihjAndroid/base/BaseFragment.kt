/*
 * Gives fragments a view binding inflated by reflection from their type argument, plus helpers for
 * subscriptions, a main-thread handler, a loading dialog and placeholder views. onCreateView
 * builds the binding and looks up an optional refresh layout. onViewCreated then calls initialize,
 * so both are ready there. After each reply, subclasses call the success or error handler. It
 * reads the refresh layout's state to choose whether to replace or append list data and how to end
 * the refresh or load-more. onDestroyView drops the binding, clears subscriptions and removes
 * pending handler work.
 */
package com.calmevel.zilihjAndroid.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.widget.LoadingPopDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.ParameterizedType
import kotlin.jvm.JvmField

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    @JvmField
    protected var mContext: Context? = null
    val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    var mPageNum: Int = 0
    @JvmField
    var mPagerSize: Int = 30

    /**
     * Created on first access; if the fragment has no context then, the lazy keeps null for good,
     * so later reads also get null.
     */
    val mLoadingPopDialog: LoadingPopDialog? by lazy {
        context?.let {
            LoadingPopDialog(it)
        }
    }

    @SuppressLint("InflateParams")
    fun getView(@LayoutRes resource: Int): View {
        return LayoutInflater.from(context).inflate(resource, null, false)
    }

    fun getLoadingView(): View {
        return getView(R.layout.bsz_base_loading_view)
    }

    val netWorkErrorView: View by lazy { getView(R.layout.bsz_base_net_work_error_view) }

    val emptyView: View by lazy { getView(R.layout.bsz_base_no_data_view) }

    // 处理当接口数据错误的时候 关闭体当前的加载状态
    open fun handleRefreshLayoutWhenResponseError() {
        if (mRefreshLayout?.state == RefreshState.Refreshing) {
            mRefreshLayout?.finishRefresh(false)
        } else if (mRefreshLayout?.state == RefreshState.Loading) {
            mRefreshLayout?.finishLoadMore(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun <T : Any> handleRefreshLayoutWhenResponseSuccess(
        baseQuickAdapter: RecyclerView.Adapter<*>, data: ArrayList<T>, netData: List<T>?,
        isStaggered: Boolean = false,
    ) {
        // Without a refresh layout, every successful reply simply replaces the list contents.
        if (mRefreshLayout == null) {
            data.clear()
            netData?.let {
                data.addAll(it)
            }
            baseQuickAdapter.notifyDataSetChanged()
            return
        }
        if (mRefreshLayout?.state == RefreshState.Refreshing) {
            mRefreshLayout?.finishRefresh(true)
            data.clear()
            netData?.let {
                data.addAll(it)
            }
            baseQuickAdapter.notifyDataSetChanged()
        } else if (mRefreshLayout?.state == RefreshState.Loading) {
            // A null or empty page during load-more ends paging with the no-more-data state and
            // leaves data untouched.
            if (netData.isNullOrEmpty()) {
                //没有更多数据了
                mRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                //可以继续加载更多
                mRefreshLayout?.finishLoadMore(true)
                data.addAll(netData)
                isStaggered.apply {
                    // For staggered lists only the appended range is announced: 20 existing items
                    // plus 10 new makes data.size 30, so insertion starts at 20 with count 10.
                    if (this) baseQuickAdapter.notifyItemRangeInserted(
                        data.size - (netData ?: listOf()).size,
                        (netData ?: listOf()).size
                    )
                    else baseQuickAdapter.notifyDataSetChanged()
                }
            }
        } else if (mRefreshLayout?.state == RefreshState.None) {
            data.clear()
            netData?.let {
                data.addAll(it)
            }
            baseQuickAdapter.notifyDataSetChanged()
        } else {
            //这里也有情况是请求之后，完成了刷新和加载更多，但是此时我们不处理
        }
    }

    fun autoDispose(disposable: Disposable?) {
        disposable?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding: VB
        get() = _binding!!

    abstract fun initialize()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mContext = context
        // 通过泛型参数 VB 反射调用其静态 inflate 方法创建 ViewBinding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = type.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST")
        _binding = inflate.invoke(null, inflater, container, false) as VB
        // The refresh layout is found only by the id refreshLayout; when absent, the response
        // handlers take their no-layout path.
        mRefreshLayout = binding.root.findViewById(R.id.refreshLayout)
        return binding.root
    }

    @SuppressLint("InflateParams")
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // clear rather than dispose, so the lazily created composite still accepts subscriptions
        // after the view is recreated.
        mCompositeDisposable.clear()
        // A null token removes every pending callback and message, so posted work cannot reach the
        // released binding.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }
}

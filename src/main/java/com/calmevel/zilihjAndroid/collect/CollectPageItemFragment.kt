/*
 * Shows one category's collected mottos as a paged, pull-to-refresh list whose rows switch between
 * a card and a simple layout. The fragment asks CollectChildViewModel for pages, and its observer
 * feeds each result into collectList, which is handed to the inner adapter as its data. EventBus
 * events keep pages in step: a cancel posts CollectCancelEvent, which each registered page uses to
 * drop that motto, and layout events retag every row. initialize registers on the bus and installs
 * the observer before the first load, and onDestroy unregisters.
 */
package com.calmevel.zilihjAndroid.collect

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.helper.ActivityWidgetManager
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.common.bus.CollectCancelEvent
import com.calmevel.zilihjAndroid.common.bus.CollectListLayoutEvent
import com.calmevel.zilihjAndroid.common.bus.CollectMottoEvent
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.databinding.FragmentCollectPageItemBinding
import com.calmevel.zilihjAndroid.home.HomeShareMottoActivity
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for a single category; build it with newInstance so the category reaches its arguments.
 */
class CollectPageItemFragment : BaseFragment<FragmentCollectPageItemBinding>() {
    /**
     * Category read from the "id" argument; while null, loads send an empty string instead.
     */
    private var cagegory: String? = null
    // Item type 0 is the card layout, 1 the simple layout
    var switchLayoutType: SwitchLayoutType = SwitchLayoutType.CARD
        set(value) {
            // Retags every row, then redraws all of them, because the row type picks the layout; 0
            // and 1 must match the types registered in CollectAdapter.
            field = value
            collectList.forEach { bean->
                bean.itemType = when (field) {
                    SwitchLayoutType.CARD -> 0
                    SwitchLayoutType.SIMPLE -> 1
                }
            }
            adapter.notifyDataSetChanged()
        }

    /**
     * Created directly as a field, so it lives and dies with this fragment instance.
     */
    private val viewModel = CollectChildViewModel()

    private var collectList: ArrayList<MultiItemEntityBean<MottoDetailBean>> =
        ArrayList<MultiItemEntityBean<MottoDetailBean>>()

    /**
     * Lazy, so the adapter is built on first use, after collectList already exists.
     */
    private val adapter: CollectAdapter by lazy {
        CollectAdapter()
    }

    private fun initListener() {
        mRefreshLayout?.setOnRefreshListener { refresh: RefreshLayout ->
            refreshData()
        }
        // Load more asks for the next page number; a refresh resets the number to 1.
        mRefreshLayout?.setOnLoadMoreListener { refresh: RefreshLayout ->
            mPageNum++
            loadData()
        }
    }

    private fun loadData() {
        viewModel.getCollectList(mPageNum, mPagerSize, cagegory ?: "")
    }

    private fun refreshData() {
        // Starting again from page 1 also clears any earlier no-more-data state, so load more
        // works again.
        mPageNum = 1
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelCollect(event: CollectCancelEvent) {
        val data = adapter.data
        // Matches by mottoId rather than by object, so an event from another page, holding its own
        // bean, still finds the row; the posting page has already removed its row and gets -1.
        val i = data.indexOfFirst { bean -> bean.t.mottoId == event.motto.mottoId }
        if (i != -1) {
            adapter.remove(i)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectListLayout(event: CollectListLayoutEvent) {
        // Type 1 selects the simple layout; any other value falls back to cards.
        if (event.type == 1) {
            switchLayoutType = SwitchLayoutType.SIMPLE
        } else {
            switchLayoutType = SwitchLayoutType.CARD
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectMotto(event: CollectMottoEvent) {
        // Refetches only when this page shows nothing, so an empty page can pick up a newly
        // collected motto; a page with rows ignores the event.
        if (adapter.data.isNotEmpty()) {
            return
        }
        refreshData()
    }

    companion object {
        /**
         * Stores the category under "id", the key initialize reads it back from.
         */
        fun newInstance(category: String): CollectPageItemFragment {
            val fragment = CollectPageItemFragment()
            val bundle = Bundle()
            bundle.putString("id", category)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialize() {
        initListener()
        EventBus.getDefault().register(this)
        arguments?.let {
            cagegory = it.getString("id")
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Null means the request failed; an empty list means that page had no items.
        viewModel.collectList.observe(this) { list ->
            if (list != null) {
                if (list.isNotEmpty()) {
                    adapter.isUseEmpty(false)
                    // New rows are tagged with the current layout, so they match rows the setter
                    // already retagged.
                    handleRefreshLayoutWhenResponseSuccess(adapter, collectList, list.map { bean ->
                        MultiItemEntityBean(
                            when (switchLayoutType) {
                                SwitchLayoutType.CARD -> 0
                                SwitchLayoutType.SIMPLE -> 1
                            }, bean
                        )
                    })

                } else {
                    // An empty page still goes through the same helper, and the empty view appears
                    // only when nothing is listed, so earlier rows stay on an empty later page.
                    handleRefreshLayoutWhenResponseSuccess(adapter, collectList, emptyList())
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(getView(R.layout.order_empty_layout))
                        adapter.isUseEmpty(true)
                    }
                }
            } else {
                // The error view replaces the list only when nothing is shown; tapping it retries
                // from page 1.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(netWorkErrorView.apply {
                        this.setOnClickListener { refreshData() }
                    })
                    adapter.isUseEmpty(true)
                }
                handleRefreshLayoutWhenResponseError()
            }
        }
        // First load, after the observer is in place so the reply is not missed.
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inner class so row clicks can reach the view model, handler, collectList and refresh of the
     * fragment.
     */
    inner class CollectAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<MottoDetailBean>, BaseViewHolder>(
            collectList
        ) {
            init {
                // Type 0 binds the card layout and type 1 the simple layout.
                addItemType(
                    0,
                    R.layout.motto_collect_list_layout_card
                )
                addItemType(
                    1,
                    R.layout.motto_collect_list_layout_simple
                )
            }
        override fun convert(helper: BaseViewHolder, item: MultiItemEntityBean<MottoDetailBean>?) {
            if (item == null) return
            // Rows without a motto are left unbound.
            val motto = item.t ?: return
            when (item.itemType) {
                0 -> {
                    helper.setText(R.id.create_at, motto.formatDateTime())
                    helper.getView<MottoCardLargeView>(R.id.card_layout)?.also {
                        it.setModel(motto.themeInfo)
                    }
                    // Category colours and name are set only when categoryInfo exists.
                    motto.categoryInfo?.also {
                        helper.getView<CardView>(R.id.card_bg)?.apply {
                            setCardBackgroundColor(ColorUtil.parseColor(it.bgColor))
                        }
                        helper.setText(R.id.category_name, it.name)
                        helper.setTextColor(
                            R.id.category_name,
                            ColorUtil.parseColor(it.fontColor)
                        )
                    }

                }
                1 -> {
                    helper.setText(R.id.author_info, motto.getAuthorInfoWithoutPreLine)
                    helper.setText(R.id.create_at, motto.formatDateTime())
                    helper.setText(R.id.content, motto.content)
                    val categoryInfo = motto.categoryInfo
                    helper.setText(
                        R.id.category_name,
                        categoryInfo?.name
                    )
                    val categoryColor = ColorUtil.parseColor(categoryInfo?.bgColor)
                    val backgroundColor =
                        ColorUtils.setAlphaComponent(categoryColor, (255f * 0.12).toInt())
                    helper.getView<CardView>(R.id.card_bg)?.apply {
                        setCardBackgroundColor(backgroundColor)
                    }
                    helper.setTextColor(
                        R.id.category_name,
                        categoryColor
                    )
                }
            }
            // Every row here is collected, so the button always shows the active icon.
            helper.setImageResource(R.id.cancel_collect_btn, R.drawable.collect_active)
            helper.getView<View>(R.id.cancel_collect_btn).setOnClickListener {
                // A missing mottoId is sent as an empty string.
                viewModel.cancelCollect(motto.mottoId ?: "") {
                    // The row is looked up by its bound item when the callback fires, so rows
                    // removed, moved or rebound since the click do not change which row goes.
                    val index = this@CollectPageItemFragment.adapter.data.indexOf(item)
                    if (index != -1) {
                        this@CollectPageItemFragment.adapter.remove(index)
                    }
                    // 300 ms after the removal, an emptied list reloads page 1.
                    mHandler.postDelayed({
                        if (this@CollectPageItemFragment.adapter.data.isEmpty()) {
                            refreshData()
                        }
                    }, 300)
                    // Tells other pages, and this one, to drop the same motto.
                    EventBus.getDefault().post(CollectCancelEvent(motto))
                }
            }

            helper.getView<View>(R.id.to_pengyouquan_btn).setOnClickListener {
                HomeShareMottoActivity.show(mContext, motto)
            }
            helper.getView<View>(R.id.top_to_home_btn).setOnClickListener {
                // Collecting again is what pins the motto; on success it moves to the top.
                viewModel.collect(motto.mottoId) {
                    // The motto moves to the front of collectList as well as on screen, so a layout
                    // switch and a later remove by position see the same order.
                    // The row is looked up by its bound item, as for cancel, so rows removed, moved or
                    // rebound since the click do not change which row moves.
                    val index = collectList.indexOf(item)
                    if (index != -1) {
                        collectList.add(0, collectList.removeAt(index))
                        // Notifies a single move, e.g. from position 3 to 0, so rows 0 to 2 shift
                        // down by one without a full redraw.
                        adapter.notifyItemMoved(index, 0)
                    }
                    // Widget refresh and the success toast are posted to the fragment's handler
                    // rather than run inline.
                    mHandler.post {
                        ActivityWidgetManager.refreshAllWidgets()
                        MyToastUtil.showSuccessToast(requireContext(),"置顶成功")
                    }
                }
            }
        }
    }
}

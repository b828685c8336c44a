/*
 * Shows a paged list of the user's blocked mottos and lets a tap unblock one after a confirmation
 * dialog. Pull-to-refresh resets to page 1, and load-more advances mPageNum; both call the same
 * view-model request, whose result arrives through one LiveData observer. The observer passes each
 * page to handleRefreshLayoutWhenResponseSuccess together with list, which is also the adapter's
 * backing data. A null result counts as a failure, and an empty or error view appears only when no
 * rows are shown.
 */
package com.calmevel.zilihjAndroid.user.activity

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bun.miitmdid.core.JLibrary
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityUserBlocksBinding
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.calmevel.zilihjAndroid.user.vm.UserBlocksViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 屏蔽的格言
 * */
class UserBlocksActivity : BaseActivity<ActivityUserBlocksBinding>() {

    /**
     * The adapter is lazy because RemarkAdapter reads list in its constructor, and list is
     * declared further down; creating it eagerly would pass list before it is initialized.
     */
    private val adapter: RemarkAdapter by lazy {
        RemarkAdapter().apply {
            setOnItemClickListener { quickAdapter, view, position ->
                Alert(context).setTitle("取消屏蔽该格言")
                    .setConfirm {
                        // The row position is captured at click time. On success the row is
                        // removed, and once the last row is gone the list reloads from page 1, so
                        // remaining pages or the empty view appear.
                        viewModel.delete(list[position].mottoId) {
                            if (it) {
                                quickAdapter.remove(position)
                                if (quickAdapter.data.isEmpty()) {
                                    refreshData()
                                }
                            }
                        }
                    }.setCancel()
                    .show()
            }
        }
    }
    private val viewModel: UserBlocksViewModel by viewModels()

    private fun initListener() {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page number advances before the request, so each load-more asks for the page
            // after the last one requested.
            mPageNum += 1
            loadData()
        }
    }

    private fun loadData() {
        viewModel.getUserMottoBlockList(mPageNum, mPageSize)
    }

    private fun refreshData() {
        mPageNum = 1
        // Clearing the no-more-data flag re-enables load-more after an earlier final page switched
        // it off.
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }

    var list: ArrayList<MottoDetailBean> = arrayListOf()

    inner class RemarkAdapter : BaseQuickAdapter<MottoDetailBean, BaseViewHolder>(
        R.layout.item_motto_large_img_block, list
    ) {
        // Chip text and colour are set only when categoryInfo is present.
        override fun convert(helper: BaseViewHolder, item: MottoDetailBean?) {
            helper.getView<MottoCardLargeView>(R.id.motto_card_view)?.setModel(item?.themeInfo)
            helper.getView<CardView>(R.id.cardview)
                ?.setCardBackgroundColor(ColorUtil.parseColor(item?.categoryInfo?.bgColor))
            helper.setText(R.id.tv_time, item?.formatDateTime())
            item?.categoryInfo?.let { model ->
                helper.getView<CardView>(R.id.cardview)
                    ?.setCardBackgroundColor(ColorUtil.parseColor(model.bgColor))
                helper.setText(R.id.chip, model.name)
                helper.setTextColor(R.id.chip, ColorUtil.parseColor(model.fontColor))
            }

        }
    }

    override fun initialize() {
        initListener()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(JLibrary.context)
        viewModel.mUserBlockListLD.observe(this) {
            if (it != null) {
                // An empty page still goes through the success handler so the refresh layout
                // finishes its state. The empty view appears only when no rows remain, for example
                // when page 1 is empty, not when a later page returns nothing.
                if (it.isEmpty()) {
                    handleRefreshLayoutWhenResponseSuccess(adapter, list, emptyList())
                    // 如果空数据，显示缺省页
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(getEmptyView())
                        adapter.isUseEmpty(true)
                    }
                } else {
                    adapter.isUseEmpty(false)
                    handleRefreshLayoutWhenResponseSuccess(adapter, list, it)
                }
            } else {
                // 如果空数据，显示错误页
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(netWorkErrorView)
                    adapter.isUseEmpty(true)
                }
                handleRefreshLayoutWhenResponseError()
            }
        }
        viewModel.mUserBlockCountLd.observe(this) {
            // The count comes from a separate LiveData, independent of how many pages are loaded.
            binding.tvBooksCount.text = "共 $it 篇屏蔽的格言"
        }
        // 首次进入
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

/*
 * Shows the current user's remarks on mottos in a paged list with pull-to-refresh and load-more.
 * Pages are requested from the view model by mPageNum and mPageSize. Results arrive through
 * mUserRemarkListLD, where a null list marks a failed request. Each result is passed, together
 * with remarkList, to handleRefreshLayoutWhenResponseSuccess. Each row's more button opens a
 * dialog to edit, delete or share that remark. initialize sets up listeners, the adapter and the
 * observers before refreshData requests the first page.
 */
package com.calmevel.zilihjAndroid.user.activity

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.databinding.ActivityUserRemarksBinding
import com.calmevel.zilihjAndroid.home.HomeShareMottoActivity
import com.calmevel.zilihjAndroid.home.RemarkInputDialog
import com.calmevel.zilihjAndroid.home.RemarkMoreDialog
import com.calmevel.zilihjAndroid.home.RemarkMoreDialog.Type
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.calmevel.zilihjAndroid.user.vm.UserRemarkViewModel
import org.greenrobot.eventbus.EventBus

class UserRemarksActivity : BaseActivity<ActivityUserRemarksBinding>() {
    private val viewModel by viewModels<UserRemarkViewModel>()
    /**
     * Passed to the adapter as its data list, and the child-click handler indexes it by adapter
     * position, so it has to stay the list the adapter displays.
     */
    private var remarkList: ArrayList<MottoDetailBean> = arrayListOf()
    /**
     * Lazy, so the adapter and its click handler are created on first use in initialize rather
     * than at construction.
     */
    private val adapter by lazy {
        RemarkAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_more -> {
                        showItemMoreDialog(remarkList[position])
                    }
                }
            }
        }
    }

    private fun initListener() = binding.run {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page number is advanced before the request, so load more asks for the page after
            // the last one loaded.
            mPageNum++
            loadData()
        }
    }


    private fun loadData() = binding.run {
        viewModel.getUserMottoRemarkList(mPageNum, mPageSize)
    }

    private fun refreshData() = binding.run {
        // Going back to page 1 and clearing the no-more-data flag lets load more work again after
        // an earlier load reached the end.
        mPageNum = 1
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }

    private fun showItemMoreDialog(item: MottoDetailBean) {
        RemarkMoreDialog(this) { type ->
            when (type) {
                Type.EDIT -> {
                    RemarkInputDialog(
                        context, RemarkInputDialog.Entry.Edit(
                            content = item.insightContent ?: "",
                            mottoId = item.mottoId,
                            remarkId = item.insightId ?: ""
                        )
                    ).show()
                }
                Type.DELETE -> {
                    // A null insightId is sent as an empty id. On success the row is looked up
                    // again by insightId rather than by the clicked position, because the list may
                    // have changed while the dialog and request were open.
                    viewModel.delete(item.insightId ?: "") { result ->
                        if (result) {
                            var position =
                                adapter.data.indexOfFirst { it.insightId == item.insightId }
                            if (position != -1) {
                                adapter.remove(position)
                            }
                        }
                    }
                }
                Type.SHARE -> {
                    HomeShareMottoActivity.show(context, item)
                }
            }
        }.show()
    }

    override fun initialize() {
        binding.run {
            initListener()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            viewModel.mUserRemarkListLD.observe(this@UserRemarksActivity) { list ->
                if (list == null) {
                    // The network error view is set only when no rows are shown, so a failed
                    // load-more or refresh keeps the rows already loaded.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(netWorkErrorView)
                        adapter.isUseEmpty(true)
                    }
                    handleRefreshLayoutWhenResponseError()
                } else {
                    // An empty page is still reported as a success, with an empty list. The
                    // empty-remark view appears only if the adapter then holds no rows, for
                    // example when the first page is empty.
                    if (list.isEmpty()) {
                        handleRefreshLayoutWhenResponseSuccess(adapter, remarkList, listOf())
                        if (adapter.data.isEmpty()) {
                            adapter.setEmptyView(getView(R.layout.layout_empty_remark))
                            adapter.isUseEmpty(true)
                        }
                    } else {
                        // The empty view is turned off before rows are added, so it cannot show
                        // alongside data.
                        adapter.isUseEmpty(false)
                        handleRefreshLayoutWhenResponseSuccess(adapter, remarkList, list)
                    }
                }
            }
            viewModel.mUserRemarkCountLd.observe(this@UserRemarksActivity) { count ->
                tvBooksCount.text = "共 $count 条 感悟"
            }
            // Called last, after the adapter and both observers are in place.
            refreshData()
        }
    }


    inner class RemarkAdapter() :
        BaseQuickAdapter<MottoDetailBean, BaseViewHolder>(R.layout.item_user_remark, remarkList) {
        override fun convert(helper: BaseViewHolder, item: MottoDetailBean?) {
            helper.getView<MottoCardLargeView>(R.id.mottoCardView)?.setModel(item?.themeInfo)
            // Every row shows the nickname and avatar from UserDao, not from the item.
            val user = UserDao
            helper.setText(R.id.tv_user_name, user.nickName)
            // item is nullable here, so a null item leaves its text fields set to null.
            helper.setText(R.id.tv_time, item?.formatDateTime())
            helper.getView<ImageFilterView>(R.id.iv_avatar)
                ?.let { GlideManager.loadImage(user.avatar, it) }
            helper.setText(R.id.tv_remark_content, item?.insightContent)
            // The category colours and name are applied only when categoryInfo is present.
            item?.categoryInfo?.let {
                helper.getView<CardView>(R.id.cardType)
                    ?.setCardBackgroundColor(ColorUtil.parseColor(it.bgColor))
                helper.setText(R.id.tv_type, it.name)
                helper.setTextColor(R.id.tv_type, ColorUtil.parseColor(it.fontColor))
            }
            // Registers iv_more so its clicks reach the setOnItemChildClickListener handler set up
            // with the adapter.
            helper.addOnClickListener(R.id.iv_more)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

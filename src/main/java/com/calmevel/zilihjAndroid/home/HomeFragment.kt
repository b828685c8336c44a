/*
 * Runs the home screen, a ViewPager2 that pages through motto cards loaded by the activity-scoped
 * HomeViewModel and adjusted in place by EventBus events. initialize registers with EventBus,
 * attaches the pager adapter and page-change callback, wires the observers and refresh handlers,
 * then requests the first motto page and the selected book. The mMottoList observer decides
 * between an error view, an empty view and appending items, while pull-to-refresh restarts from
 * page 1 and load-more advances the page unless the selected book is a sample read, which opens a
 * payment flow instead. The EventBus registration made in initialize is released in onDestroy.
 */
package com.calmevel.zilihjAndroid.home

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseAppModule.bus.AppWidgetTapEvent
import com.calmevel.zilihj.baseAppModule.bus.HomeExchangeBookEvent
import com.calmevel.zilihj.baseAppModule.device.CheckUtils
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.helper.WidgetManagerImpl
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.common.bus.CollectCancelEvent
import com.calmevel.zilihjAndroid.common.bus.CollectMottoEvent
import com.calmevel.zilihjAndroid.common.bus.MottoDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoEditEvent
import com.calmevel.zilihjAndroid.common.bus.SelectBookEvent
import com.calmevel.zilihjAndroid.common.bus.UserRemarkEditEvent
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.ipadPadding
import com.calmevel.zilihjAndroid.common.utils.safeGet
import com.calmevel.zilihjAndroid.databinding.FragmentHomeBinding
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean
import com.calmevel.zilihjAndroid.home.view.HomeEmptyView
import com.calmevel.zilihjAndroid.home.view.HomeSelectBookView
import com.calmevel.zilihjAndroid.home.view.MottoCardFlipView
import com.calmevel.zilihjAndroid.home.vm.HomeViewModel
import com.calmevel.zilihjAndroid.main.SystemInfoManager
import com.calmevel.zilihjAndroid.motto.CreateMottoActivity
import com.calmevel.zilihjAndroid.motto.CreateMottoType
import com.calmevel.zilihjAndroid.pay.PaymentDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Scoped to the host activity, so any other fragment of the same activity that asks for
     * HomeViewModel gets this same instance and its LiveData.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Passed to MottoPagerAdapter as its data and also read and changed directly by the page
     * callback, the collect handlers and the remark-count handler.
     */
    private var dataList = ArrayList<MottoDetailBean>()

    /**
     * Built on first use; as an inner class it reads viewModel and dataList from this fragment.
     */
    private val pageAdapter by lazy {
        MottoPagerAdapter()
    }

    private fun initListener() {
        // A null list means the request failed, an empty list means it succeeded with nothing
        // more, and anything else is appended as new cards.
        viewModel.mMottoList.observe(this, Observer {
            // The error view is installed only when no cards are shown, so a failed later page
            // keeps the cards already loaded.
            if (it == null) {
                //列表请求失败
                if (pageAdapter.data.isEmpty()) {
                    pageAdapter.setEmptyView(
                        HomeEmptyView(
                            requireActivity(),
                            bookName = viewModel.selectBookName,
                            entry = HomeEmptyView.Entry.Error("网络故障，请检查网络连接"),
                            selectBook = {
                                ActivityUtils.startActivity(HomeSelectBookActivity::class.java)
                            },
                            refresh = {
                                refreshData()
                            }
                        )
                    )
                    pageAdapter.isUseEmpty(true)
                }
                // Runs on every failure, whether or not the error view was installed.
                handleRefreshLayoutWhenResponseError()
            } else if (it.isEmpty()) {
                //正常流程
                handleRefreshLayoutWhenResponseSuccess(pageAdapter, dataList, emptyList())
                // Checked after the empty result is handed over, so an empty page 3 leaves earlier
                // cards in place and the Empty view appears only when there is nothing at all.
                if (pageAdapter.data.isEmpty()) {
                    pageAdapter.setEmptyView(
                        HomeEmptyView(
                            requireActivity(),
                            bookName = viewModel.selectBookName,
                            entry = HomeEmptyView.Entry.Empty,
                            selectBook = {
                                ActivityUtils.startActivity(HomeSelectBookActivity::class.java)
                            },
                            refresh = {
                            }
                        )
                    )
                    pageAdapter.isUseEmpty(true)
                }
            } else {
                // Empty view is switched off before the items are handed over so it cannot cover
                // the new cards.
                pageAdapter.isUseEmpty(false)
                handleRefreshLayoutWhenResponseSuccess(pageAdapter, dataList, it)
            }


        })

        // Every card draws the book selector header from this value in convert, so a change
        // rebinds all pages.
        viewModel.selectBookName.observe(this, Observer {
            binding.viewPager.adapter?.notifyDataSetChanged()
        })

        binding.ivAppShare.setOnClickListener {
            activity?.let {
                ShareAppDialog(it).show()
            }
        }

        binding.tvAddWidget.setOnClickListener {
            // May be null when no book is selected yet; it is passed on unchanged.
            val bookId = viewModel.selectBookName.value?.selectMottoBookId
            WidgetManagerImpl.startAppWidgetPage(requireContext(), bookId)
        }

        // distinctUntilChanged skips repeated equal configs; the subscription goes into
        // mCompositeDisposable below.
        val disposable = SystemInfoManager.mSystemConfigObject.distinctUntilChanged().subscribe {
            val imgUrl = it.activityInfo?.indexIcon
            val routeUrl = it.activityInfo?.h5Url

            // The activity banner shows only when both the icon URL and the route URL are
            // non-empty; otherwise it is hidden.
            if (imgUrl.isNullOrEmpty() || routeUrl.isNullOrEmpty()) {
                binding.imgActivity.visibility = View.GONE
            } else {
                binding.imgActivity.visibility = View.VISIBLE
                GlideManager.loadImage(imgUrl, binding.imgActivity)
                binding.imgActivity.setOnClickListener { _ ->
                    if (UserDao.isNoIdentity()) {
                        RouteTo.userWxLogin()
                    } else {
                        RouteUtil.operateRoute(requireContext(), routeUrl)
                    }
                }
            }
        }

        mCompositeDisposable.add(disposable)


    }

    private fun initRefresh() {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setEnableScrollContentWhenLoaded(false)
        //内容未填满一屏也可以继续上拉加载
        mRefreshLayout?.setEnableLoadMoreWhenContentNotFull(true)
        mRefreshLayout?.setOnLoadMoreListener {
            val selectBookName = viewModel.selectBookName.value
            // A book with sampleRead == 1 may not page further: the load-more spinner is stopped
            // and the payment dialog is offered instead of a request.
            if (selectBookName != null && selectBookName.sampleRead != null && selectBookName.sampleRead == 1) {
                mRefreshLayout?.finishLoadMore()
                showPaymentDialog()
                return@setOnLoadMoreListener
            }
            // The page counter is advanced before the next request is made.
            mPageNum++
            viewModel.getMottoList()
        }
    }

    /**
     * Restarts paging: page 1, the no-more-data flag cleared so load-more can fire again, then the
     * list and the selected book are both reloaded.
     */
    private fun refreshData() {
        mPageNum = 1
        mRefreshLayout?.setNoMoreData(false)
        viewModel.getMottoList()
        viewModel.getSelectBook()
    }

    private fun showPaymentDialog() {
        val bookId = viewModel.selectBookName.value?.selectMottoBookId ?: ""
        // With no selected book id nothing is shown.
        if (bookId.isEmpty()) return
        // The book payment dialog hands back a payId, which opens the general PaymentDialog.
        HomeBookPaymentDialog(requireContext(), bookId) { payId ->
            openPaymentDialog(payId)
        }.show()
    }

    private fun openPaymentDialog(payId: String) {
        activity?.let {
            // After the payment callback the selected book and the list are reloaded from page 1.
            PaymentDialog.show(it, payId) {
                viewModel.getSelectBook()
                refreshData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelCollect(event: CollectCancelEvent) {
        // Only the first card with the same mottoId is updated and rebound.
        val index =
            pageAdapter.data.indexOfFirst { event.motto.mottoId == it.mottoId }
        if (index != -1) {
            pageAdapter.data[index].isCollect = false
            pageAdapter.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectMotto(event: CollectMottoEvent) {
        // Mirrors cancelCollect, marking the first matching card as collected.
        val index =
            pageAdapter.data.indexOfFirst { event.motto.mottoId == it.mottoId }
        if (index != -1) {
            pageAdapter.data[index].isCollect = true
            pageAdapter.notifyItemChanged(index)
        }
    }

    override fun initialize() {
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below receive
        // events on the main thread only between those calls.
        EventBus.getDefault().register(this)
        binding?.viewPager?.adapter = pageAdapter
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page that becomes current is reported to the view model as read; when safeGet
            // yields null nothing is reported.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataList.safeGet(position)?.let {
                    viewModel.updateMottoRead(it)
                }
            }
        })


        initListener()
        initRefresh()
        // On pads with a positive padding value, existing decorations are removed and a
        // ContentInsetDecoration with that padding is added.
        if (CheckUtils.isPad()) {
            // 处理 pad padding
            val padPadding = ipadPadding
            if (padPadding > 0) {
                val itemDecorationCount = binding.viewPager.itemDecorationCount
                for (index in 0 until itemDecorationCount) {
                    binding.viewPager.removeItemDecorationAt(index)
                }
                binding.viewPager.addItemDecoration(ContentInsetDecoration(padPadding))
            }
        }

        // Initial load; later loads come from refreshData or load-more.
        viewModel.getMottoList()
        viewModel.getSelectBook()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoDeleteEvent(event: MottoDeleteEvent) {
        // withIndex().reversed() builds a reversed snapshot, so removals start from the end and
        // earlier indices stay valid; with matches at 1 and 3, index 3 is removed before 1.
        pageAdapter.data.withIndex().reversed().forEach {
            if (it.value.mottoId == event.mottoId) {
                pageAdapter.remove(it.index)
            }
        }
        pageAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoEditEvent(event: MottoEditEvent) {
        // Every card with the edited mottoId is replaced by the new bean and rebound.
        pageAdapter.data.withIndex().forEach {
            if (it.value.mottoId == event.mottoBean.mottoId) {
                pageAdapter.data[it.index] = event.mottoBean
                pageAdapter.notifyItemChanged(it.index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppWidgetClick(tapEvent: AppWidgetTapEvent) {
        // A tap on the app widget passes its widget id to the view model's initialize.
        viewModel.initialize(tapEvent.widgetId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeMottoBook(event: HomeExchangeBookEvent) {
        // Once the view model has switched books, the list reloads from page 1 and the pager jumps
        // to the first card without animation.
        viewModel.updateSelectedBook(
            event.mottoBookId
        ) {
            refreshData()
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectBookEvent(bookEvent: SelectBookEvent) {
        refreshData()
        binding.viewPager.setCurrentItem(0, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userRemarkChanged(edit: UserRemarkEditEvent) {
        // The fresh remark count is written to every card with that mottoId, then all pages are
        // rebound.
        viewModel.getMottoRemarkCount(
            edit.motto.mottoId
        ) { count ->
            dataList.forEach {
                if (it.mottoId == edit.motto.mottoId) {
                    it.insightCount = count
                }
            }

            pageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds one motto card per page: book header, flip card, action buttons and remark badge.
     */
    inner class MottoPagerAdapter :
        BaseQuickAdapter<MottoDetailBean, BaseViewHolder>(R.layout.item_view_pager, dataList) {
        override fun convert(helper: BaseViewHolder, item: MottoDetailBean?) {
            if (item == null) return

            val selectBooks = helper.getView<HomeSelectBookView>(R.id.homeSelectBookView)
            viewModel.selectBookName.value?.let {
                selectBooks.config(it)
            }
            selectBooks.setOnClickListener {
                ActivityUtils.startActivity(HomeSelectBookActivity::class.java)
            }

            val flipBtn = helper.getView<ImageView>(R.id.ivFlip)
            val cardView = helper.getView<MottoCardFlipView>(R.id.mottoFlipView)

            // Pages are recycled, so the card view is reset before the new item is configured.
            cardView.onPrepareForReuse()
            cardView.config(item)
            // true selects the back icon, false the front icon.
            cardView.flipStateHandler = {
                if (it) {
                    flipBtn.setImageResource(R.mipmap.icon_flip_back)
                } else {
                    flipBtn.setImageResource(R.mipmap.icon_flip)
                }
            }
            // A null or empty routeUrl makes a card tap do nothing.
            cardView.onCardTapHandler = setOnCardTapHandler@{
                item.routeUrl?.let { routeUrl ->
                    if (routeUrl.isEmpty()) return@setOnCardTapHandler
                    RouteUtil.operateRoute(cardView.context, routeUrl)
                }
            }
            // Only hasExplanation == 1 makes the card flippable; the same flag drives the label
            // and flip icons through setGone and is checked again in the click handler.
            val enableFlip = item.hasExplanation == 1
            helper.setGone(R.id.ivAddLabel, enableFlip).setGone(R.id.ivFlip, enableFlip)

            flipBtn?.setOnClickListener {
                if (!enableFlip) return@setOnClickListener
                cardView.flipCard()
            }

            val buttonAlpha: Float
            val buttonEnable: Boolean
            val moreAlpha: Float
            val moreEnable: Boolean

            // dataType 2 dims every action to 0.2 alpha and disables it, the more button included;
            // otherwise only reviewStatus 2 dims and disables like, share and remark.
            if (item.dataType == 2) {
                buttonAlpha = 0.2F
                buttonEnable = false
                moreAlpha = 0.2F
                moreEnable = false
            } else {
                buttonAlpha = if (item.reviewStatus == 2) 0.2F else 1F
                buttonEnable = item.reviewStatus != 2
                // 更多按钮不受审核状态影响
                moreAlpha = 1F
                moreEnable = true
            }

            helper
                .setAlpha(R.id.iv_like, buttonAlpha)
                .setEnabled(R.id.iv_like, buttonEnable)
                .setAlpha(R.id.iv_share, buttonAlpha)
                .setEnabled(R.id.iv_share, buttonEnable)
                .setAlpha(R.id.fl_remark, buttonAlpha)
                .setEnabled(R.id.fl_remark, buttonEnable)
                .setEnabled(R.id.llRemarkCount, buttonEnable)
                .setAlpha(R.id.iv_more, moreAlpha)
                .setEnabled(R.id.iv_more, moreEnable)

            val collectButton = helper.getView<ImageView>(R.id.iv_like)

            // The icon reflects isCollect at bind time.
            collectButton?.setImageResource(if (item.isCollect) R.mipmap.icon_list_collect_click else R.mipmap.icon_list_collect_unclick)
            collectButton?.setOnClickListener {
                // The request chosen depends on the current isCollect; on success every entry in
                // dataList with this mottoId is updated and the icon is swapped directly, without
                // rebinding the page.
                if (!item.isCollect) {
                    viewModel.collect(item.mottoId) {
                        dataList.forEach {
                            if (it.mottoId == item.mottoId) {
                                it.isCollect = true
                            }
                        }
                        collectButton.setImageResource(R.mipmap.icon_list_collect_click)
                    }
                } else {
                    viewModel.cancelCollect(item.mottoId) {
                        dataList.forEach {
                            if (it.mottoId == item.mottoId) {
                                it.isCollect = false
                            }
                        }
                        collectButton.setImageResource(R.mipmap.icon_list_collect_unclick)
                    }
                }
            }

            helper.getView<ImageView>(R.id.iv_more)?.setOnClickListener {
                // The dialog is told whether the motto is modifiable and whether reviewStatus is
                // 2.
                HomeMoreDialog(it.context, item.isModifiable, item.reviewStatus == 2) { key ->
                    when (key) {
                        HomeMoreDialog.Type.EDIT -> {
                            CreateMottoActivity.startActivity(mContext, CreateMottoType.Edit(item.mottoId))
                        }

                        HomeMoreDialog.Type.FEEDBACK -> {

                            MottoFeedbackActivity.show(it.context, item)
                        }

                        HomeMoreDialog.Type.BLOCK -> {
                            // A loading dialog covers the block request and is dismissed in its
                            // success callback.
                            mLoadingPopDialog?.show()
                            viewModel.mottoBlock(item.mottoId) {
                                mLoadingPopDialog?.dismiss()
                                // Removed back to front for the same index reason as in
                                // mottoDeleteEvent.
                                dataList.withIndex().reversed().forEach { dataItem ->
                                    if (dataItem.value.mottoId == item.mottoId) {
                                        pageAdapter.remove(dataItem.index)
                                    }
                                }
                            }
                        }

                        HomeMoreDialog.Type.COPY -> {
                            // The copied text is the content followed directly by the author info.
                            com.calmevel.zilihjAndroid.common.utils.printClipBoard(item.content + item.getAuthorInfo)

                            MyToastUtil.showSuccessToast(it.context, "文字已复制")
                        }

                        else -> {
                        }
                    }
                }.show()
            }

            helper.getView<ImageView>(R.id.iv_share)?.setOnClickListener {
                HomeShareMottoActivity.show(it.context, item)
            }

            helper.getView<View>(R.id.fl_remark)?.setOnClickListener {
                RemarkInputDialog(it.context, RemarkInputDialog.Entry.New(item.mottoId)).show()
            }

            val insightCount = item.insightCount
            // The remark badge appears only for a count above zero; null or zero hides it.
            if (insightCount != null && insightCount > 0) {
                helper.setVisible(R.id.showCountBg, true)
                    .setText(R.id.tvRemarkCount, insightCount.toString())
            } else {
                helper.setVisible(R.id.showCountBg, false)
            }

            val llRemarkLayout = helper.getView<View>(R.id.llRemarkCount)
            // Opens the remark list for this motto.
            llRemarkLayout.setOnClickListener {
                RemarkListActivity.startActivity(
                    llRemarkLayout.context,
                    item
                )
            }

        }
    }
}

/*
 * Shows one motto book, either a store book or one of the user's own books, and lets the user buy,
 * share, edit or delete it. showActivity encodes the entry as an int "type" plus an "id" extra,
 * and initialize decodes them into a MottoBookDetailEntry that builds the view model. Every detail
 * emission from the view model runs config, which fills the header and then branches. Store books
 * take their mottos from the detail bean and may show a price panel fed by payConfig. User books
 * page their mottos through fetchMottoList with pull-to-refresh and load-more. EventBus
 * subscribers, registered in initialize and removed in onDestroy, refetch or trim data when books
 * or mottos change on other screens.
 */
package com.calmevel.zilihjAndroid.store

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.bus.MottoBookDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoBookEditEvent
import com.calmevel.zilihjAndroid.common.bus.MottoCreateEvent
import com.calmevel.zilihjAndroid.common.bus.MottoDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoEditEvent
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.common.utils.safeGet
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityMottoBookDetailBinding
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.calmevel.zilihjAndroid.motto.CreateMottoActivity
import com.calmevel.zilihjAndroid.motto.CreateMottoBookActivity
import com.calmevel.zilihjAndroid.motto.CreateMottoType
import com.calmevel.zilihjAndroid.pay.PaymentDialog
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.store.bean.StorePayConfig
import com.calmevel.zilihjAndroid.store.vm.MottoBookDetailViewModel
import com.calmevel.zilihjAndroid.user.widget.ShareMottoBookDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for a single motto book; the entry kind decides the data source, the visible controls and
 * how change events are handled.
 */
class MottoBookDetailActivity : BaseActivity<ActivityMottoBookDetailBinding>() {


    /**
     * Set in initialize from the intent extras; config and every event handler branch on its
     * subtype.
     */
    private lateinit var entry: MottoBookDetailEntry

    /**
     * Built directly with the entry in initialize, so it must be assigned before any observer or
     * fetch runs.
     */
    lateinit var viewModel: MottoBookDetailViewModel

    /**
     * Backing list handed to pageAdapter's constructor. The Store branch clears and refills it,
     * the User branch fills it through handleRefreshLayoutWhenResponseSuccess, and the edit button
     * reads it by the pager index.
     */
    private var dataList = arrayListOf<MottoDetailBean>()

    private val pageAdapter: MottoPagerAdapter by lazy {
        MottoPagerAdapter()
    }

    /**
     * Binds each motto to a large card; a motto whose themeInfo is null gets no setModel call on
     * its card.
     */
    inner class MottoPagerAdapter :
        BaseQuickAdapter<MottoDetailBean, BaseViewHolder>(R.layout.item_motto_large, dataList) {
        override fun convert(helper: BaseViewHolder, item: MottoDetailBean?) {
            helper.run {
                item?.run {
                    val view = getView<MottoCardLargeView>(R.id.mlv)
                    themeInfo?.let {
                        view.setModel(it)
                    }
                }
            }
        }
    }

    /**
     * Pager index of the motto under edit, written from onPageScrolled; it stays null until the
     * pager first reports a scroll, and the edit button ignores clicks while it is null.
     */
    private var currentSelectMotto: Int? = null


    /**
     * Clicking a price sets selectedPayConfig to the config at that position; the
     * selectedPayConfig observer then redraws every item so the highlight follows the click.
     */
    private val payAdapter: BookPriceAdapter by lazy {
        BookPriceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                viewModel.selectedPayConfig.value = viewModel.payConfig.value?.safeGet(position)
            }
        }
    }


    /**
     * Renders one purchase option; its background depends on whether the option's payId equals the
     * currently selected one.
     */
    inner class BookPriceAdapter :
        BaseQuickAdapter<StorePayConfig, BaseViewHolder>(R.layout.item_user_vip_price) {
        override fun convert(helper: BaseViewHolder, item: StorePayConfig?) {
            helper.run {
                item?.run {
                    name?.let {
                        setText(R.id.tvTitle, it)
                    }
                }
                // The current price is set even when the item itself is null.
                setText(R.id.tvNowPrice, item?.realMoney)
                // The old price gets a ￥ prefix and a strikethrough span before it is set.
                if (item?.showMoney != null) {
                    setText(
                        R.id.tvOldPrice, SpannableStringUtils.getBuilder("￥${
                            item.showMoney
                        }").setStrikethrough().create()
                    )
                    setGone(R.id.tvOldPrice, true)
                } else {
                    setGone(R.id.tvOldPrice, false)
                }

                if (item?.rebateTitle != null) {
                    setText(
                        R.id.tvRebate,
                        item.rebateTitle
                    )
                    setGone(R.id.tvDiscount, true)
                } else {
                    setGone(R.id.tvDiscount, false)
                }


                // Selected option gets the filled gold background and the others the bordered one;
                // this is re-evaluated because the selection observer calls notifyDataSetChanged.
                if (item?.payId == viewModel.selectedPayConfig.value?.payId) {
                    getView<FrameLayout>(R.id.clContent).background =
                        ResourceUtils.getDrawable(R.drawable.bg_gold_r5)
                } else {
                    getView<FrameLayout>(R.id.clContent).background =
                        ResourceUtils.getDrawable(R.drawable.bg_border_gold_r5)
                }
            }
        }
    }


    /**
     * Runs on every detail emission, including refetches after payment or editing, so each branch
     * sets visibility both ways rather than assuming the initial layout state.
     */
    private fun config(bean: MottoBookDetailBean) {
        configMoreNavigationItem(bean)
        binding.tvBookTitle.text = bean.name
        // A null or empty author hides the row instead of showing an empty label.
        if (bean.author.isNullOrEmpty()) {
            binding.tvAuthor.isVisible = false
        } else {
            binding.tvAuthor.isVisible = true
            binding.tvAuthor.text = "作者：${bean.author}"
        }

        binding.tvShortDesc.text = bean.shortDesc
        if (bean.wholeDesc.isNullOrEmpty()) {
            binding.tvWholeDescTitle.isVisible = false
            binding.tvWholeDesc.isVisible = false
        } else {
            binding.tvWholeDescTitle.isVisible = true
            binding.tvWholeDesc.isVisible = true
            binding.tvWholeDesc.text = bean.wholeDesc
        }

        bean.authorDesc?.isEmpty()
        if (bean.authorDesc.isNullOrEmpty()) {
            binding.tvAuthorDescTitle.isVisible = false
            binding.tvAuthorDesc.isVisible = false
        } else {
            binding.tvAuthorDescTitle.isVisible = true
            binding.tvAuthorDesc.isVisible = true
            binding.tvAuthorDesc.text = bean.authorDesc
        }

        // Category, count and editor are only written when present, so a later bean with a null
        // value leaves the previous text in place.
        bean.category?.let {
            binding.iiMottoCategory.setDesc(it)
        }

        bean.mottoCount?.let {
            binding.iiMottoCount.setDesc("共${it}篇")
        }

        bean.editor?.let {
            binding.iiMottoEdit.setDesc(it)
        }





        // Store and User books differ in motto source, price display and which edit controls
        // appear.
        when (entry) {
            is MottoBookDetailEntry.Store -> {
                showAddMottoButton(false)
                binding.tvEditMotto.isVisible = false
                // Store mottos come inline with the detail, so the pager list is replaced
                // wholesale here rather than paged.
                if (bean.mottoList.isNullOrEmpty().not()) {
                    dataList.clear()
                    dataList.addAll(bean.mottoList.orEmpty())

                    pageAdapter.notifyDataSetChanged()
                    showEmptyView(false)
                } else {
                    showEmptyView(true)
                }

                binding.iiMottoDesign.isVisible = true
                binding.viewDesignLine.isVisible = true
                bean.designer?.let {
                    binding.iiMottoDesign.setDesc(it)
                }

                // Lock icon mirrors isNeedBuy directly.
                if (bean.isNeedBuy) {
                    binding.imgLock.isVisible = true
                } else {
                    binding.imgLock.isVisible = false
                }
                // payFlag equal to 1 takes the priced path; any other value, including null, shows
                // the fixed free label and hides the panel.
                if (bean.payFlag == 1) {
                    if (bean.isNeedBuy) {
                        // While a purchase is still needed, the current price reads VIP ￥0.0 and
                        // the book price is shown struck through.
                        binding.tvCurrentPrice.text = "VIP ￥0.0"
                        binding.tvOriginPrice.text =
                            SpannableStringUtils.getBuilder("￥${bean.price}").setStrikethrough().create()

                        // The panel setup runs only when the panel is not yet visible. config
                        // reruns after each refetch, and without this guard the layout listener
                        // and click listener would be attached again on every pass.
                        if (binding.llPayContent.isVisible.not()) {
                            binding.llPayContent.isVisible = true
                            binding.recyclerView.layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            binding.recyclerView.adapter = payAdapter

                            // Pads the bottom of the scroll view by the panel's height so the last
                            // content can scroll above the panel; it fires on every global layout
                            // and is never removed.
                            binding.llPayContent.viewTreeObserver.addOnGlobalLayoutListener {
                                val height = binding.llPayContent.height
                                binding.scrollView.setPadding(0, 0, 0, height)
                            }

                            // Does nothing until a price with a payId is selected; the lambda
                            // handed to PaymentDialog.show refetches the detail, which reruns
                            // config and re-evaluates isNeedBuy.
                            binding.cvConfirm.setOnClickListener {
                                val selectConfig = viewModel.selectedPayConfig.value
                                selectConfig?.payId?.let {
                                    PaymentDialog.show(this@MottoBookDetailActivity, it) {
                                        viewModel.fetchDetail()
                                    }
                                }
                            }
                        }
                        // Requested on every pass through this path; the result reaches payAdapter
                        // through the payConfig observer.
                        viewModel.fetchBookConfig()
                    } else {
                        // Bought books keep the payFlag path but show an unlocked label and hide
                        // the purchase panel.
                        binding.tvCurrentPrice.text = "已解锁"
                        binding.tvOriginPrice.text = ""
                        binding.llPayContent.isVisible = false

                    }
                } else {
                    binding.tvCurrentPrice.text = "免费"
                    binding.tvOriginPrice.text = ""
                    binding.llPayContent.isVisible = false

                }


            }

            is MottoBookDetailEntry.User -> {
                // Every detail emission for a user book also reloads the motto list from page 1,
                // so a book edit event refreshes both.
                refreshData()

                binding.tvOriginPrice.isVisible = false

                binding.tvCurrentPrice.text = "免费"
                binding.tvOriginPrice.text = ""

                binding.imgLock.isVisible = false
                binding.iiMottoDesign.isVisible = false
                binding.viewDesignLine.isVisible = false

                // Only modifiable books get the add and edit buttons; both launch
                // CreateMottoActivity with different modes.
                if (bean.isModifiable) {
                    showAddMottoButton(true)
                    binding.tvEditMotto.isVisible = true
                    binding.tvAddMotto.setOnClickListener {
                        CreateMottoActivity.startActivity(
                            context,
                            CreateMottoType.New(
                                bean
                            )
                        )
                    }
                    // Edits the motto at the pager's current index, guarded against a null index
                    // or one past the end of dataList.
                    binding.tvEditMotto.setOnClickListener {
                        val index = currentSelectMotto
                        if (index != null && index < dataList.size) {
                            val info = dataList[index]
                            CreateMottoActivity.startActivity(
                                context,
                                CreateMottoType.Edit(info.mottoId)
                            )
                        }
                    }
                } else {
                    showAddMottoButton(false)
                    binding.tvEditMotto.isVisible = false
                }
            }
        }
    }

    /**
     * Builds the more menu from the share, edit and delete flags in that fixed order; when none
     * apply, the icon is cleared and no click listener is set in this call.
     */
    private fun configMoreNavigationItem(bean: MottoBookDetailBean) {
        // Captured when config runs, with an empty string standing in for a missing id, and used
        // by share and delete.
        val bookId = bean.mottoBookId.orEmpty()
        val types = arrayListOf<UserBookDetailMoreDialog.Type>()

        if (bean.isShareable) {
            types.add(UserBookDetailMoreDialog.Type.SHARE)
        }

        if (bean.isModifiable) {
            types.add(UserBookDetailMoreDialog.Type.EDIT)
        }

        if (bean.isDeletable) {
            types.add(UserBookDetailMoreDialog.Type.DELETE)
        }

        if (types.isEmpty()) {
            binding.navComponent.setRightImage(null)
            return
        }


        binding.navComponent.setRightImage(ResourceUtils.getDrawable(R.drawable.ic_gray_more))
        binding.navComponent.setRightClickListener {

            val dialog = UserBookDetailMoreDialog(context, types) {
                when (it) {
                    UserBookDetailMoreDialog.Type.SHARE -> {

                        ShareMottoBookDialog(context, bookId).show()

                    }

                    UserBookDetailMoreDialog.Type.EDIT -> {
                        // Edit reads the latest detail from the view model at click time instead
                        // of the bean captured when the menu was built.
                        val model = viewModel.detailModelData.value
                        model?.let { item ->
                            CreateMottoBookActivity.startActivity(
                                context,
                                CreateMottoBookActivity.Entry.Edit(item.mottoBookId.orEmpty())
                            )
                        }
                    }

                    UserBookDetailMoreDialog.Type.DELETE -> {
                        // Deletion asks for confirmation first. On success it shows a toast, posts
                        // MottoBookDeleteEvent so other screens can drop the book, and closes this
                        // screen.
                        Alert(context).setTitle("提醒").setMessage("是否确认删除格言集")
                            .setConfirm {
                                viewModel.deleteBook(bookId) {
                                    MyToastUtil.showSuccessToast(context, "删除成功")
                                    EventBus.getDefault().post(MottoBookDeleteEvent(bookId))
                                    finish()
                                }
                            }
                            .setCancel().show()
                    }
                }
            }

            dialog.show()
        }
    }

    /**
     * Wired only for user books. Pull-to-refresh restarts from page 1, and load-more asks for the
     * next page with the same page size.
     */
    private fun initRefresh() {


        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request, so after page 1 a load-more requests page
            // 2.
            mPageNum += 1
            viewModel.fetchMottoList(mPageNum, mPageSize)
        }
    }

    /**
     * Resets the page counter and clears the no-more-data flag so load-more works again after an
     * earlier final page.
     */
    private fun refreshData() {
        mPageNum = 1
        mRefreshLayout?.setNoMoreData(false)
        viewModel.fetchMottoList(mPageNum, mPageSize)
    }


    private fun showAddMottoButton(isShow: Boolean) {
        binding.tvAddMotto.isVisible = isShow
    }

    private fun showEmptyView(isShow: Boolean) {
        // Uses invisible rather than gone, so the empty view keeps its layout space when hidden.
        binding.llEmptyView.isInvisible = isShow.not()
    }


    override fun initialize() {

        // Registered before any fetch starts; onDestroy unregisters this same instance.
        EventBus.getDefault().register(this)

        binding.viewPager.adapter = pageAdapter
        // Keeps up to five pages on each side of the current one attached and bound.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Writes the position on every scroll callback; during a swipe that is the first page
            // still visible, so the index settles only when scrolling stops.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                currentSelectMotto = position
                LogUtils.d("view_pager", position, positionOffset, positionOffsetPixels)
            }

        })


        // Type 1 means a user book; any other value, including a missing extra that defaults to 0,
        // means a store book. A missing id becomes an empty string.
        val type = intent.getIntExtra("type", 0)
        val id = intent.getStringExtra("id").orEmpty()

        entry = if (type == 1) {
            MottoBookDetailEntry.User(id)
        } else {
            MottoBookDetailEntry.Store(id)
        }
        viewModel = MottoBookDetailViewModel(entry)

        when (entry) {
            is MottoBookDetailEntry.Store -> {
                // Store mottos arrive with the detail, so pull-to-refresh is switched off.
                mRefreshLayout?.isEnabled = false
            }

            is MottoBookDetailEntry.User -> {
                initRefresh()

                // A non-null list is a successful page and null is a failure. An empty page
                // appends nothing and shows the empty view only if the adapter holds no mottos at
                // all. A failure puts the network error view in the adapter only when nothing has
                // loaded yet, and tapping that view refreshes.
                viewModel.mottoList.observe(this) {
                    if (it != null) {
                        // Clears any network error view left by an earlier failure before the new
                        // page is applied.
                        pageAdapter.isUseEmpty(false)
                        if (it.isEmpty()) {
                            handleRefreshLayoutWhenResponseSuccess(
                                pageAdapter, dataList, emptyList()
                            )
                            if (pageAdapter.data.isEmpty()) {
                                showEmptyView(true)
                            }
                        } else {
                            handleRefreshLayoutWhenResponseSuccess(
                                pageAdapter, dataList, it
                            )
                            showEmptyView(false)
                        }
                    } else {
                        showEmptyView(false)
                        if (pageAdapter.data.isEmpty()) {
                            pageAdapter.emptyView =
                                netWorkErrorView.apply { setOnClickListener { refreshData() } }
                            pageAdapter.isUseEmpty(true)
                        }

                        handleRefreshLayoutWhenResponseError()
                    }
                }

            }
        }

        // Every detail emission reconfigures the whole screen.
        viewModel.detailModelData.observe(this) {
            it?.let { bean -> config(bean) }
        }

        viewModel.payConfig.observe(this) {
            it?.let { payList ->
                payAdapter.setNewData(payList)
            }
        }

        // The selected price sets the confirm title, and the subtitle is shown only for a
        // non-empty remark. The price list is redrawn even when the selection is null so the
        // highlight stays in step.
        viewModel.selectedPayConfig.observe(this) { config ->
            if (config != null) {
                binding.tvConfirmTitle.text = config.buyTitle
                if (config.buyRemark.isNullOrEmpty().not()) {
                    binding.tvConfirmSubTitle.isVisible = true
                    binding.tvConfirmSubTitle.text = config.buyRemark.orEmpty()
                } else {
                    binding.tvConfirmSubTitle.isVisible = false
                }
            }

            payAdapter.notifyDataSetChanged()
        }

        // The first fetch runs after all observers are attached, so its result reaches config.
        viewModel.fetchDetail()


    }


    /**
     * Refetches only when the edited book's id matches this screen's entry; edits to other books
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoBookEdit(event: MottoBookEditEvent) {
        val bookId = event.book?.mottoBookId
        if (bookId == entry.mottoBookId) {
            viewModel.fetchDetail()
        }
    }

    /**
     * Motto edits can change the text shown on the cards, so user books reload from page 1; store
     * books have nothing to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoEdit(event: MottoEditEvent) {
        when (entry) {
            is MottoBookDetailEntry.Store -> {
                //nothing
            }

            is MottoBookDetailEntry.User -> {
                refreshData()
            }
        }
    }


    /**
     * A new motto belongs in the user's list, so user books reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoCreate(event: MottoCreateEvent) {
        when (entry) {
            is MottoBookDetailEntry.Store -> {
                //nothing
            }

            is MottoBookDetailEntry.User -> {
                refreshData()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoDelete(event: MottoDeleteEvent) {
        when (entry) {
            is MottoBookDetailEntry.Store -> {
                //nothing
            }

            is MottoBookDetailEntry.User -> {
                // The deleted motto is removed from the current list value locally, with no
                // request. Writing the value triggers the mottoList observer with the filtered
                // list, and if the list was null it stays null.
                viewModel.mottoList.value = viewModel.mottoList.value?.filter {
                    it.mottoId != event.mottoId
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, matching the register call in initialize.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Encodes Store as type 0 and User as type 1, the same mapping initialize decodes. The
         * context only builds the Intent, since ActivityUtils starts it.
         */
        fun showActivity(context: Context, entry: MottoBookDetailEntry) {

            val intent = Intent(context, MottoBookDetailActivity::class.java)

            val params = when (entry) {
                is MottoBookDetailEntry.Store -> {
                    0 to entry.id
                }

                is MottoBookDetailEntry.User -> {
                    1 to entry.id
                }
            }

            intent.putExtra("type", params.first)
            intent.putExtra("id", params.second)
            ActivityUtils.startActivity(intent)
        }
    }


}

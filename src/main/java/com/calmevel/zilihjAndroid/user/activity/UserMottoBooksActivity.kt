/*
 * Shows the user's motto books in a three-column grid with pull-to-refresh, paging and a sort
 * menu. Each page from the view model's list LiveData goes through the base class refresh helpers
 * into bookList, which the adapter shares. A null result shows the network error view, and an
 * empty one shows a prompt to create a book. EventBus delete and edit events keep the grid in
 * step, so the registration in initialize needs the unregister in onDestroy. Tapping a shared book
 * whose source was deleted offers removal instead of opening its detail page.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bun.miitmdid.core.JLibrary
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.bus.MottoBookDeleteEvent
import com.calmevel.zilihjAndroid.common.bus.MottoBookEditEvent
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityUserMottoBooksBinding
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.calmevel.zilihjAndroid.motto.CreateMottoBookActivity
import com.calmevel.zilihjAndroid.store.MottoBookDetailActivity
import com.calmevel.zilihjAndroid.store.MottoBookDetailEntry
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.user.vm.UserBooksViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserMottoBooksActivity : BaseActivity<ActivityUserMottoBooksBinding>() {

    private val viewModel: UserBooksViewModel by viewModels()
    /**
     * Sort key sent to getUserMottoBooks; it is set from the popup menu item id, 0 for creation
     * time and 1 for update time.
     */
    private var currentType = 0
    /**
     * Handed to the adapter constructor as its data, so edits here change what the grid shows;
     * mottoBookDelete changes it directly and then notifies the adapter.
     */
    private val bookList: ArrayList<MottoBookDetailBean> = arrayListOf()
    private val mAdapter by lazy {
        Adapter().apply {
            setOnItemClickListener { _, _, position ->
                val mottoInfo = bookList[position]
                if (mottoInfo.isShareDeleted) {
                    showSharedDeletedAlert(mottoInfo.name ?: "", mottoInfo.mottoBookId)
                    return@setOnItemClickListener
                }
                MottoBookDetailActivity.showActivity(
                    this@UserMottoBooksActivity,
                    MottoBookDetailEntry.User(id = mottoInfo.mottoBookId ?: "")
                )
            }
        }
    }

    override fun initialize() {
        EventBus.getDefault().register(this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = mAdapter
        viewModel.mUserBookListLD.observe(this) { userBookList ->
            if (userBookList == null) {
                // The error view replaces the list only when nothing is shown; after a failed
                // load-more, the loaded items stay and only the refresh layout is told about the
                // failure.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.emptyView = netWorkErrorView
                    mAdapter.isUseEmpty(true)
                }
                handleRefreshLayoutWhenResponseError()
            } else if (userBookList.isEmpty()) {
                // An empty page still goes through the success handler, and the create prompt is
                // used only if no earlier page left items in the adapter.
                handleRefreshLayoutWhenResponseSuccess(mAdapter, bookList, emptyList())
                if (mAdapter.data.isEmpty()) {
                    mAdapter.emptyView = getView(R.layout.layout_empty_user_books).apply {
                        findViewById<View>(R.id.tv_go_create).setOnClickListener {
                            CreateMottoBookActivity.startActivity(JLibrary.context, CreateMottoBookActivity.Entry.New)
                        }
                    }
                    mAdapter.isUseEmpty(true)
                }
            } else {
                mAdapter.isUseEmpty(false)
                handleRefreshLayoutWhenResponseSuccess(mAdapter, bookList, userBookList)
            }
        }
        viewModel.mUserBooksCountLd.observe(this) {
            binding.tvBooksCount.text = "共 $it 册 格言集"
        }
        initListener()
        refreshData()
    }

    private fun initListener() {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page number is raised before the request is made; refreshData sets it back to 1.
            mPageNum++
            loadData()
        }
        binding.llSort.setOnClickListener {
            showMenuView()
        }

        binding.navComponent.setRightClickListener {
            CreateMottoBookActivity.startActivity(context, CreateMottoBookActivity.Entry.New)
        }
    }

    private fun loadData() {
        viewModel.getUserMottoBooks(currentType, mPageNum, mPageSize)
    }

    private fun refreshData() {
        mPageNum = 1
        // Turns load-more back on in case an earlier last page had switched it off.
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }

    private fun showMenuView() {
        val popupMenu = PopupMenu(context, binding.llSort)
        popupMenu.menu.add(
            0,
            0,
            0,
            "按照创建时间排序"
        )
        popupMenu.menu.add(
            0,
            1,
            0,
            "按照更新时间排序"
        )
        popupMenu.setOnMenuItemClickListener { menuItem ->
            binding.tvSort.text = menuItem.title.toString()
            // Picking the sort already in use only updates the label and does not reload.
            if (currentType != menuItem.itemId) {
                currentType = menuItem.itemId
                refreshData()
            }
            true
        }
        // The arrow turns to 180 degrees when the menu opens and back to 0 when it closes, and
        // fillAfter keeps each end angle.
        popupMenu.setOnDismissListener {
            val rotate = RotateAnimation(
                180f,
                0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotate.duration = 200
            rotate.fillAfter = true
            binding.imageSort.startAnimation(rotate)
        }
        popupMenu.show()

        val rotate = RotateAnimation(
            0f,
            180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.duration = 200
        rotate.fillAfter = true
        binding.imageSort.startAnimation(rotate)
    }

    private fun showSharedDeletedAlert(bookName: String, mottoBookId: String?) {
        Alert(context)
            .setTitle("温馨提示")
            .setMessage("格言集《$bookName》已被原编辑者删除，该格言集已从「我的格言集」列表中移除。")
            .setConfirm("我知道了") {
                // The confirm button asks the view model to delete the book; the callback then
                // removes the matching items from the adapter.
                viewModel.deleteBook(mottoBookId) {
                    // 本地移除
                    mAdapter.data.withIndex().reversed().forEach { (index, mottoBookDetailBean) ->
                        if (mottoBookDetailBean.mottoBookId == mottoBookId) {
                            mAdapter.remove(index)
                        }
                    }
                }
            }.show()
    }

    /**
     * An inner class, so it can pass the activity's bookList as its data.
     */
    inner class Adapter : BaseQuickAdapter<MottoBookDetailBean, BaseViewHolder>(R.layout.item_user_books, bookList) {
        override fun convert(helper: BaseViewHolder, item: MottoBookDetailBean?) {
            helper.getView<MottoCardLargeView>(R.id.largeView)?.setModel(item?.mThemeInfo)
            helper.setText(R.id.tv_name, item?.name)
            // 共享类型的书添加标识
            if (item?.bookSourceType == BookSourceType.SHARE) {
                helper.setVisible(R.id.fl_flag, true)
                if (item.isShareDeleted) {
                    helper.setImageResource(R.id.iv_flag, R.mipmap.icon_user_books_share_flag_invalid)
                } else {
                    helper.setImageResource(R.id.iv_flag, R.mipmap.icon_user_books_share_flag_valid)
                }
            } else {
                helper.setVisible(R.id.fl_flag, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoBookDelete(messageEvent: MottoBookDeleteEvent) {
        // removeAll returns true only if an item matched, so deletions of books not in this list
        // change nothing.
        if (bookList.removeAll { it.mottoBookId == messageEvent.bookId }) {
            if (bookList.isEmpty()) {
                // Reloading page 1 shows either the remaining books from the server or the empty
                // view.
                refreshData() // 列表不存在，重新加载或变空状态
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mottoBookEdit(messageEvent: MottoBookEditEvent) {
        // Any edit reloads the list from page 1.
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initialize, so the bus no longer delivers events to this
        // activity.
        EventBus.getDefault().unregister(this)
    }
}

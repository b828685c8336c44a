/*
 * Shows one store category's paged list of books and opens a book's detail screen on tap.
 * newInstance puts the category Parcelable under "id" and initialize reads it back, so the
 * fragment must be created through newInstance. Pull-to-refresh goes back to page 1, and load-more
 * moves mPageNum forward; both then call viewModel.getStoreBookList. Each value the view model
 * posts to mBookList decides the state: null shows a retry view, an empty list shows an empty
 * view, and any other list is handed to the adapter. bookList is shared by the adapter and the
 * click handler.
 */
package com.calmevel.zilihjAndroid.store

import android.os.Bundle
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseAppModule.device.CheckUtils
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.databinding.FragmentStoreChildItemBinding
import com.calmevel.zilihjAndroid.home.ContentInsetDecoration
import com.calmevel.zilihjAndroid.store.bean.QueryTypeListBean
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import com.calmevel.zilihjAndroid.store.vm.StoreChildViewModel

class StoreChildItemFragment : BaseFragment<FragmentStoreChildItemBinding>() {
    companion object {
        fun newInstance(category: QueryTypeListBean): StoreChildItemFragment {
            return StoreChildItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("id", category)
                }
            }
        }
    }

    private lateinit var categoryType: QueryTypeListBean
    /**
     * The view model is constructed directly, so each fragment instance has its own.
     */
    private val viewModel: StoreChildViewModel = StoreChildViewModel()
    /**
     * This same list instance is passed to StoreBookAdapter as its data, so click positions index
     * into it.
     */
    private var bookList = arrayListOf<StoreBookListBean>()

    private val adapter: StoreBookAdapter by lazy {
        StoreBookAdapter().apply {
            // A null mottoBookId is passed on as an empty id to the Store entry.
            setOnItemClickListener { _, _, position ->
                MottoBookDetailActivity.showActivity(requireContext(), MottoBookDetailEntry.Store(bookList[position].mottoBookId?:""))
            }
        }
    }

    private fun initListener() {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page advances before the request, so loadData asks for the next page.
            mPageNum++
            loadData()
        }
    }

    private fun loadData() {
        viewModel.getStoreBookList(mPageNum, mPagerSize,categoryType.queryType)
    }

    private fun refreshData() {
        // Resetting to page 1 and clearing the no-more-data flag lets load-more fire again after
        // an earlier page reached the end.
        mPageNum =1
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }

    override fun initialize() {

        // The !! throws if the fragment was not built through newInstance.
        categoryType = arguments?.getParcelable("id")!!
        // The content inset decoration is only added on pads, and only when the pad padding is
        // positive.
        if (CheckUtils.isPad()) {
            val ipadPadding = ResourceUtils.getIpadPadding()
            if(ipadPadding>0){
                (0 until binding.recyclerView.itemDecorationCount).forEach {
                    binding.recyclerView.removeItemDecorationAt(it)
                }
                val contentInsetDecoration = ContentInsetDecoration(ipadPadding)
                binding.recyclerView.addItemDecoration(contentInsetDecoration)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        initListener()

        // A null value is taken as a failed request, and an empty list as a page with no books.
        viewModel.mBookList.observe(this) {
            if (it != null) {
                if (it.isEmpty()) {
                    // An empty list is still handed to the helper so it can finish the refresh or
                    // load-more state.
                    handleRefreshLayoutWhenResponseSuccess(adapter, bookList, listOf())
                    // The empty view only appears when nothing has loaded yet, so an empty later
                    // page keeps the rows already shown.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(emptyView)
                        adapter.isUseEmpty(true)
                    }
                } else {
                    adapter.isUseEmpty(false)
                    handleRefreshLayoutWhenResponseSuccess(adapter, bookList, it)
                }
            } else {
                // A failure only replaces the list with the retry view when it has no rows;
                // tapping that view reloads from page 1.
                if (adapter.data.isEmpty()) {
                    netWorkErrorView.setOnClickListener {
                        refreshData()
                    }
                    adapter.setEmptyView(netWorkErrorView)
                    adapter.isUseEmpty(true)
                }
                handleRefreshLayoutWhenResponseError()
            }
        }
        // The first page is requested once the observer is attached.
        refreshData()
    }

    /**
     * It is an inner class so it can use the fragment's bookList as its backing data.
     */
    inner class StoreBookAdapter : BaseQuickAdapter<StoreBookListBean, BaseViewHolder>(
        R.layout.item_store_book_list,
        bookList
    ) {
        override fun convert(helper: BaseViewHolder, item: StoreBookListBean?) {
            if (item == null) return
            val imageView = helper.getView<ImageView>(R.id.bookCoverIMg)
            GlideManager.loadImage(item.shopIcon ?: "", imageView)
            helper.setText(R.id.bookName, item.name)
            helper.setText(R.id.bookAuthor, "作者：${item.author ?: ""}")
            // A view holder is reused, so with a null editor the bookEdit text from an earlier
            // item is cleared.
            if (item.editor != null) {
                helper.setText(R.id.bookEdit, "编辑：${item.editor}")
            } else {
                helper.setText(R.id.bookEdit, "")
            }
            helper.setText(R.id.bookIntroTV, item.shortDesc)
            // The card background and the category title colour come from the item's category
            // colour strings, parsed by ColorUtil.
            helper.getView<CardView>(R.id.cardView)?.setCardBackgroundColor(
                ColorUtil.parseColor(item.categoryInfo.bgColor)
            )
            helper.setText(R.id.cateTitle, item.categoryInfo.name)
            helper.setTextColor(
                R.id.cateTitle,
                ColorUtil.parseColor(item.categoryInfo.fontColor)
            )
        }
    }
}

/*
 * Shows a bottom sheet listing the user's motto books in a three-column grid, followed by one tile
 * for creating a new book, or an add prompt instead when the list is empty. Tapping a book tile
 * stores it as the pending selection and redraws the grid so the check mark moves. Tapping the
 * create tile or the empty-state icon closes the sheet and calls addHandler. The confirm button
 * passes the pending selection to selectHandler and closes the sheet.
 */
package com.calmevel.zilihjAndroid.motto

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.common.view.ActionButtonView
import com.calmevel.zilihjAndroid.databinding.DialogMyMottoBooksBinding
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean

class MyMottoBooksDialog(
    context: Context,
    private val bookList: List<MottoBookDetailBean>,
    private var selectBook: CreateMottoActivity.BookInfoBean?,
    private val selectHandler: (selectBook: CreateMottoActivity.BookInfoBean) -> Unit,
    val addHandler: () -> Unit
) : BaseActionSheetDialog<DialogMyMottoBooksBinding>(context) {

    /**
     * Shared by the adapter and the click listener, so a click position indexes straight into this
     * list.
     */
    private var itemList = mutableListOf<MultiItemEntityBean<Any>>()

    inner class Adapter : BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(itemList) {
        init {
            addItemType(0, R.layout.item_my_motto_list)//格言本样式
            addItemType(1, R.layout.item_create_new_motto_book)   //新建格言本样式
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntityBean<Any>?) {
            when (item?.itemType) {
                0 -> {
                    //已购/自建单样式
                    val data = item.t as? MottoBookDetailBean

                    val themeCard = helper.getView<MottoCardLargeView>(R.id.mLargeMottoCardView)
                    themeCard?.setModel(data?.mThemeInfo)

                    helper.setText(R.id.tv_theme_title, data?.name)

                    // Tiles are matched to the selection by mottoBookId rather than by object, so
                    // a selection passed in from outside still marks its tile.
                    if (selectBook?.mottoBookId == data?.mottoBookId) {
                        helper.setVisible(R.id.iv_checked, true)
                    } else {
                        helper.setVisible(R.id.iv_checked, false)
                    }
                }
            }
        }
    }

    private val mAdapter: Adapter by lazy {
        Adapter().apply {
            setOnItemClickListener { adapter, _, i ->
                when (itemList[i].itemType) {
                    0 -> {
                        (itemList[i].t as MottoBookDetailBean).let {
                            // Only the name, id and theme group id are kept; the choice is
                            // reported only when the confirm button is pressed.
                            selectBook = CreateMottoActivity.BookInfoBean(
                                it.name,
                                it.mottoBookId,
                                it.mThemeGroupId
                            )
                            // A full refresh is needed because the previously checked tile must
                            // also lose its mark.
                            adapter.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        //添加新的笔记本
                        dismiss()
                        addHandler()
                    }
                }
            }
        }
    }

    override fun initialize() {

        binding.tvCancel.setOnClickListener { dismiss() }

        if (bookList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.llAddMottoBook.visibility = View.VISIBLE

            binding.ivAddBook.setOnClickListener {
                dismiss()
                addHandler()
            }
            // With no books there is nothing to confirm, so the button is disabled and no click
            // listener is set in this branch.
            binding.actionButton.setTheme(ActionButtonView.Theme.DISABLE)
        } else {
            itemList.clear()
            bookList.forEach { itemList.add(MultiItemEntityBean(0, it)) }
            // The type-1 entry with a null payload goes last, so the create tile always follows
            // the books.
            itemList.add(MultiItemEntityBean(1, null))

            binding.llAddMottoBook.visibility = View.GONE
            binding.recyclerView.apply {
                visibility = View.VISIBLE
                adapter = mAdapter
                layoutManager = GridLayoutManager(context, 3)

                // For example, three books give four entries: one full row of three books, then
                // the create tile on a second row.
                mAdapter.setNewData(itemList)
            }

            binding.actionButton.apply {
                setTheme(ActionButtonView.Theme.NORMAL)
                setOnClickListener {
                    // With no selection the tap is ignored and the sheet stays open.
                    selectBook?.let {
                        selectHandler.invoke(it)
                        dismiss()
                    }
                }
            }
        }
    }
}

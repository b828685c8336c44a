/*
 * Shows a book picker as one flat list: category headers, book cells and, when the user has their
 * own books, a separator plus a fixed header before them. getMultiItems flattens the bean into
 * typed entries, refreshData installs them, and convert binds each row by its view type.
 */
package com.calmevel.zilihjAndroid.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean

internal class HomeBooksAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(
        emptyList()
    ) {
    /**
     * In type 0 the payload is a String title, in type 1 a MottoBookList, and type 2 has no
     * payload. convert's casts depend on this pairing.
     */
    init {
        addItemType(0, R.layout.layout_30tos_home_book_select_category_item)
        addItemType(1, R.layout.layout_30tos_home_book_select_cell_item)
        addItemType(2, R.layout.layout_30tos_home_book_select_splice_item)
    }

    /**
     * A null bean clears the list instead of keeping the old rows.
     */
    fun refreshData(data: MottoBookSelectListBean?) {
        data?.apply {
            setNewData(getMultiItems(this))
        } ?: kotlin.run {
            setNewData(emptyList())
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Example: two categories with 3 and 2 books plus one own book give 1+3+1+2+1+1+1 = 10
         * entries. Headers and the separator pass 3 as the second argument, books pass 1.
         */
        fun getMultiItems(
            data: MottoBookSelectListBean
        ): List<MultiItemEntityBean<Any>> {
            val itemList = mutableListOf<MultiItemEntityBean<Any>>()
            data.categoryList.map {
                itemList.add(MultiItemEntityBean(0, 3, it.title))
                it.mottBookList.map { cell ->
                    itemList.add(MultiItemEntityBean<Any>(1, 1, cell))
                }
            }
            data.userMottoBookList?.apply {
                if (isNotEmpty()) {
                    itemList.add(MultiItemEntityBean(2, 3, null))
                    itemList.add(MultiItemEntityBean(0, 3, "我的格言集"))
                    map { cell ->
                        itemList.add(MultiItemEntityBean<Any>(1, 1, cell))
                    }
                }
            }
            return itemList
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MultiItemEntityBean<Any>?
    ) {

        // Type 2 has no branch, so its layout is shown exactly as inflated.
        when (helper.itemViewType) {
            1 -> {
                val bean =
                    (item?.t) as MottoBookSelectListBean.MottoBookList
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                GlideManager.loadImage(
                    bean.themeGroupInfo?.coverImage ?: "",
                    ivCover
                )
                helper.setText(R.id.tv_cell_title, bean.name)
                helper.setVisible(R.id.iv_status_mark, bean.isAddBook)
                helper.setVisible(R.id.iv_cell_free, bean.isSampleRead)
                // Only shared books show the share icon, with its image chosen by isShareDeleted.
                // Other books hide the icon and leave iv_share_type untouched.
                if(bean.bookSourceType == BookSourceType.SHARE){
                    helper.setVisible(R.id.iv_share_icon, true)
                    if(bean.isShareDeleted){
                        helper.setImageResource(R.id.iv_share_type, R.drawable.offline_bg)
                    }else{
                        helper.setImageResource(R.id.iv_share_type, R.drawable.s9bb9b5eb_shuqian)
                    }
                }else{
                    helper.setVisible(R.id.iv_share_icon, false)
                }
            }
            0 -> {
                val categoryTitle = (item?.t) as String
                helper.setText(R.id.tv_title, categoryTitle)

            }
        }
    }

}

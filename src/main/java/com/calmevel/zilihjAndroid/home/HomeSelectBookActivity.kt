/*
 * A three-column grid lists motto books from the view model's booksLD, and a tap either selects a
 * book or explains why it cannot be chosen. A valid pick is saved through updateSelectedBook, then
 * a SelectBookEvent is posted and the screen finishes. The nav bar's right button opens an input
 * alert to add a friend's book by share code. A book flagged as share-deleted triggers an alert
 * whose confirm deletes it through the view model.
 */
package com.calmevel.zilihjAndroid.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.bus.SelectBookEvent
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.widget.Alert
import com.calmevel.zilihjAndroid.databinding.ActivityHomeSelectBookBinding
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean
import com.calmevel.zilihjAndroid.home.vm.HomeSelectBookVM
import org.greenrobot.eventbus.EventBus

class HomeSelectBookActivity : BaseActivity<ActivityHomeSelectBookBinding>() {
    private val viewModel: HomeSelectBookVM by viewModels()

    /**
     * Each row has three span units, and the adapter's span lookup decides how many of them each
     * item takes.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 3)
    }

    private val adapter by lazy {
        HomeBooksAdapter().apply {
            // This cast assumes every entry in data is a MultiItemEntityBean of MottoBookList; for
            // example, spanSize 3 fills a whole row and 1 fills a third.
            setSpanSizeLookup { gridLayoutManager, position ->
                val bean = data[position] as MultiItemEntityBean<MottoBookSelectListBean.MottoBookList>
                bean.spanSize
            }
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                // Only entries with itemType 1 react to taps; taps on other item types do nothing.
                if (bean.itemType == 1) {
                    val book = bean.t as? MottoBookSelectListBean.MottoBookList
                    
                    // 检查书籍是否已被删除
                    if (book?.isShareDeleted == true) {
                        showSharedDeletedAlert(book.name ?: "", book.mottoBookId)
                        return@setOnItemClickListener
                    }
                    
                    // Flags 0 and 1 are selectable, 2 shows its own failure toast, and any other
                    // value, or a null book, falls to the generic failure toast.
                    when (book?.limitFlag) {
                        1, 0 -> {
                            // book!! is safe here because a null book falls to else. The event and
                            // finish happen only when the update calls back.
                            viewModel.updateSelectedBook(book!!.mottoBookId) {
                                EventBus.getDefault().post(SelectBookEvent())
                                this@HomeSelectBookActivity.finish()
                            }
                        }

                        2 -> {
                            MyToastUtil.showFailureToast(this@HomeSelectBookActivity.context, "该格言集已下架")
                        }

                        else -> {
                            MyToastUtil.showFailureToast(this@HomeSelectBookActivity.context, "该格言集暂时不可用")
                        }
                    }
                }
            }
        }
    }

    private fun addShareMottoBook() {
        binding.navComponent.setRightClickListener {
            Alert(context)
                .setTitle("添加好友格言集")
                .setEdit(null, "请输入/粘贴格言集分享码")
                .setConfirm { mottoText ->
                    mLoadingPopDialog.show()
                    // Both callbacks close the loading dialog so it does not stay up after a
                    // failure; only success shows a toast.
                    viewModel.fetchShareBookInfo(mottoText, {
                        mLoadingPopDialog.dismiss()
                        MyToastUtil.showSuccessToast(context, "已添加好友格言集")
                    }, {
                        mLoadingPopDialog.dismiss()
                    })
                }
                .setCancel()
                .show()
        }
    }
    /**
     * mottoBookId may be null and is passed to deleteBook unchanged.
     */
    private fun showSharedDeletedAlert(bookName: String, mottoBookId: String?) {
        Alert(context).setTitle("温馨提示")
            .setMessage("格言集《$bookName》已被原编辑者删除，该格言集已从「我的格言集」列表中移除。")
            .setConfirm("我知道了") {
                // Deletion starts only after the user confirms, and the loading dialog covers the
                // request until its callback runs.
                mLoadingPopDialog.show()
                viewModel.deleteBook(mottoBookId) {
                    mLoadingPopDialog.dismiss()
                }
            }.show()
    }
    override fun initialize() {
        addShareMottoBook()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        viewModel.booksLD.observe(this) {
            // Each list that booksLD emits replaces the adapter's data through refreshData.
            adapter.refreshData(it)
        }
        // The fetch runs last, after the adapter, layout manager and observer are in place.
        viewModel.fetchBooks()
    }
}

/*
 * Shows a motto and its remarks, taking the motto from the "bean" extra that startActivity puts in
 * the intent and asking the view model to load remarks by its mottoId. The view model's mMottoList
 * LiveData drives the list: a non-empty list fills the adapter, an empty list shows an empty-list
 * layout, and null shows the network-error view. Each row's more button opens RemarkMoreDialog,
 * and the chosen action edits in RemarkInputDialog, deletes through the view model, or opens
 * HomeShareMottoActivity. Adding a remark also opens RemarkInputDialog.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.databinding.ActivityRemarkListBinding
import com.calmevel.zilihjAndroid.home.vm.RemarkListViewModel

class RemarkListActivity : BaseActivity<ActivityRemarkListBinding>() {
    private val viewModel: RemarkListViewModel by viewModels()

    /**
     * Set once from the intent extra in initialize; if the extra is missing it stays null and
     * tapping llRemark does nothing.
     */
    private var mottoBean: MottoDetailBean? = null

    inner class RemarkAdapter : BaseQuickAdapter<MottoDetailBean, BaseViewHolder>(R.layout.item_remark) {
        override fun convert(helper: BaseViewHolder, item: MottoDetailBean?) {
            item?.insightContent?.let { data ->
                helper.setText(R.id.tv_remark, data)
            }

            item?.updateTime?.let { data ->
                helper.setText(R.id.tv_time, data)
            }

            helper.getView<View>(R.id.iv_more)?.setOnClickListener {
                RemarkMoreDialog(context) { type ->
                    when (type) {
                        RemarkMoreDialog.Type.EDIT -> RemarkInputDialog(
                            context,
                            RemarkInputDialog.Entry.Edit(item?.insightContent ?: "", item?.mottoId ?: "", item?.insightId ?: "")
                        ).show()

                        RemarkMoreDialog.Type.DELETE -> {
                            // A missing insightId is sent as an empty string; the list is only
                            // changed when the callback reports success.
                            viewModel.delete(item?.insightId ?: "") { isSuccess ->
                                if (isSuccess) {
                                    // Drop the deleted remark from the current list
                                    val list = (viewModel.mMottoList.value ?: emptyList()).toMutableList()
                                    // Matches by insightId and removes only the first match; for
                                    // example, deleting the remark at position 2 of 5 leaves 4
                                    // rows, and an index of -1 posts no update.
                                    val index = list.indexOfFirst { it.insightId == item?.insightId }
                                    if (index >= 0) {
                                        list.removeAt(index)
                                        // Setting a new value runs the observer in initialize,
                                        // which redraws the adapter or shows the empty layout if
                                        // this was the last remark.
                                        viewModel.mMottoList.value = list
                                    }
                                }
                            }
                        }

                        RemarkMoreDialog.Type.SHARE -> item?.let {
                            HomeShareMottoActivity.show(context, item)
                        }
                    }
                }.show()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, bean: MottoDetailBean) {
            val intent = Intent(context, RemarkListActivity::class.java)
            // The key must match the one read with getParcelableExtra in initialize, and the bean
            // travels as a Parcelable.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private val adapter: RemarkAdapter by lazy {
        RemarkAdapter().apply {
            // The loading view stays until mMottoList first emits a value.
            setEmptyView(loadingView)
        }
    }

    override fun initialize() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        viewModel.mMottoList.observe(this) {
            if (it != null) {
                adapter.setNewData(it)
                // An empty list clears the data again so that the adapter shows the empty-list
                // layout.
                if (it.isEmpty()) {
                    adapter.setNewData(null)
                    adapter.setEmptyView(getView(R.layout.empty_remark_list))
                }
            } else {
                // A null value is treated as a failed load.
                adapter.setNewData(null)
                adapter.setEmptyView(netWorkErrorView)
            }
        }

        // Without the extra, no load is started and the loading view stays.
        intent.getParcelableExtra<MottoDetailBean>("bean")?.let {
            mottoBean = it
            binding.tvContent.text = it.content ?: ""
            binding.tvDesc.text = it.getAuthorInfoWithoutPreLine

            viewModel.getMottoRemarkList(it.mottoId)
        }

        binding.llRemark.setOnClickListener {
            mottoBean?.let { motto ->
                RemarkInputDialog(context, RemarkInputDialog.Entry.New(motto.mottoId)).show()
            }
        }
    }


}

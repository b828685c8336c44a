/*
 * A bottom sheet that fetches one book's price options, lists them horizontally and hands the
 * selected option's payId to payHandler on confirm. initialize wires the list and buttons, then
 * starts the fetch. Every selection goes through setSelectedPayConfig, which updates the confirm
 * texts and redraws the list so the adapter can highlight the option matching selectedPayConfig.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.common.utils.safeGet
import com.calmevel.zilihjAndroid.databinding.DialogHomeBookPaymentBinding
import com.calmevel.zilihjAndroid.store.bean.StorePayConfig
import com.calmevel.zilihjAndroid.store.repo.StoreRepo

class HomeBookPaymentDialog(
    context: Context,
    val mottoBookId: String,
    private val payHandler: (payId: String) -> Unit
) :
    BaseActionSheetDialog<DialogHomeBookPaymentBinding>(context) {

    private val storeRepo = StoreRepo()

    /**
     * The item click handler indexes this list by position, so it has to stay in step with the
     * adapter's rows.
     */
    private var payConfig: List<StorePayConfig> = listOf()
    private var selectedPayConfig: StorePayConfig? = null
    private fun fetchBookConfig() {
        val subscription =
            storeRepo.getBookPayConfig(mottoBookId).subscribe({
                if (it.isSuccess()) {
                    val newPayConfig = it.data?.payConfig ?: listOf()
                    // The first option is preselected only while nothing is selected. This runs
                    // before setNewData, so the rebind that setNewData causes already highlights
                    // that option.
                    if (newPayConfig.isNotEmpty() && selectedPayConfig == null) {
                        setSelectedPayConfig(newPayConfig.first())
                    }
                    payConfig = newPayConfig
                    payAdapter.setNewData(newPayConfig)
                    return@subscribe
                }
                // A non-success result only clears payConfig. The error callback below ignores
                // failures.
                payConfig = listOf()
            }, {

            })

        // The subscription is kept in mDisposable with the dialog's other subscriptions.
        mDisposable.add(subscription)
    }

    override fun initialize() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.adapter = payAdapter
        // Confirm does nothing until an option is selected. The dialog is dismissed before
        // payHandler runs.
        binding.cvConfirm.setOnClickListener {
            val payId = selectedPayConfig?.payId
            if(payId!=null) {
                dismiss()
                payHandler.invoke(payId)
            }

        }
        binding.tvConfirmTitle.setOnClickListener {
            dismiss()
        }
        fetchBookConfig()

    }

    /**
     * A null value leaves the confirm texts unchanged but still clears the selection. The rebind
     * requested here happens on a later layout pass, after the assignment below, so convert sees
     * the new choice.
     */
    private fun setSelectedPayConfig(value: StorePayConfig?) {
        value?.apply {
            binding.tvConfirmTitle.setText(this.buyTitle)
            if(this.buyRemark.isNullOrEmpty()){
                binding.tvConfirmSubTitle.visibility = View.GONE
            }else{
                binding.tvConfirmSubTitle.visibility = View.VISIBLE
                binding.tvConfirmSubTitle.setText(this.buyRemark)
            }

        }
        payAdapter.notifyDataSetChanged()
        selectedPayConfig = value
    }


    /**
     * Clicks are resolved through payConfig by position, not through the adapter's own list.
     */
    private val payAdapter by lazy {

        BookPriceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                setSelectedPayConfig(payConfig.safeGet(position))
            }
        }
    }

    inner class BookPriceAdapter :
        BaseQuickAdapter<StorePayConfig, BaseViewHolder>(R.layout.layout_home_book_payment_item) {

        /**
         * The title is set only when name is non-null. The struck-through original price appears
         * only when showMoney is present, and the tag only when rebateTitle is present.
         */
        override fun convert(helper: BaseViewHolder, item: StorePayConfig?) {

            item?.apply {
                this.name?.let { helper.setText(R.id.tv_title, it) }
            }
            helper.setText(R.id.tv_book_name, item?.realMoney) //实际售价
            if (item?.showMoney != null) {
                helper.setText(
                    R.id.tv_origin_money, SpannableStringUtils.getBuilder("\uffe5${item?.showMoney}")
                        .setStrikethrough()
                        .create()
                )  //划价
                helper.setGone(R.id.tv_origin_money, true)
            } else {
                helper.setGone(R.id.tv_origin_money, false)
            }
            if (item?.rebateTitle != null) {
                helper.setText(R.id.tv_limit_time, item?.rebateTitle) //有优惠

                helper.setGone(R.id.tv_tag, true)
            } else {
                helper.setGone(R.id.tv_tag, false)

            }
            // Options are matched by payId. With nothing selected, an option whose payId is null
            // also counts as selected.
            if (item?.payId == selectedPayConfig?.payId) {
                helper.getView<FrameLayout>(R.id.fl_root).background =
                    ResourceUtils.getDrawable(R.drawable.s4f8289fb_s2ec181f6_line2_radius5_1)

            } else {
                helper.getView<FrameLayout>(R.id.fl_root).background =
                    ResourceUtils.getDrawable(R.drawable.s4f4c5973_radius5_1)
            }
        }
    }


}

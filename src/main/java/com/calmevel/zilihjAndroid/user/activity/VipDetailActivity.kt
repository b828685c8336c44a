/*
 * Shows the membership screen, which lists purchasable plans with their rights for non-members and
 * the active rights and expiry for members. initialize builds the static UI, registers LiveData
 * observers and requests the user profile. The profile observer picks the branch: members load
 * rights with a null id, and others load price plans. The price observer selects the first plan,
 * and selecting a plan fetches or reuses its rights list. currentConfigPriceBean is shared by the
 * card highlight, the bottom price and the pay button, and both payment and code redemption
 * refresh the profile, which runs the branch again.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.databinding.ActivityVipDetailBinding
import com.calmevel.zilihjAndroid.pay.PaymentDialog
import com.calmevel.zilihjAndroid.user.bean.VipPriceConfigBean
import com.calmevel.zilihjAndroid.user.bean.VipRightConfigBean
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import com.calmevel.zilihjAndroid.user.vm.VipViewModel
import com.calmevel.zilihjAndroid.user.widget.WechatServiceDialog

class VipDetailActivity : BaseActivity<ActivityVipDetailBinding>() {
    private val viewModel: VipViewModel by viewModels()
    internal val userInfoModel: UserViewModel by viewModels()

    /**
     * Selected plan, null until a non-empty price list arrives or after an empty one; the price
     * cards read it to draw the highlight, and the pay button reads its payId.
     */
    private var currentConfigPriceBean: VipPriceConfigBean? = null

    /**
     * Tapping a plan redraws the whole list, because the previously selected card must lose its
     * highlight as well as the new one gaining it.
     */
    private val priceAdapter: VipPriceAdapter by lazy {
        VipPriceAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                setCurrentConfigPriceBean(adapter.data[position] as VipPriceConfigBean)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the rights of the selected plan, or the member's rights when the profile reports a
     * member.
     */
    private val infoAdapter = VipRightAdapter()

    /**
     * Inner class so that convert can compare each item against the activity's
     * currentConfigPriceBean.
     */
    inner class VipPriceAdapter :
        BaseQuickAdapter<VipPriceConfigBean, BaseViewHolder>(R.layout.item_vip_price) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: VipPriceConfigBean?) {
            helper.setVisible(R.id.tvConfigType, false)
            item?.run {
                name?.let {
                    helper.setText(R.id.tvTitle, it)
                }
            }
            helper.setText(R.id.tvPrice, item?.realMoney)
            if (item?.showMoney != null) {
                helper.setText(
                    R.id.tvRealPrice,
                    SpannableStringUtils.getBuilder("￥" + item.showMoney).setStrikethrough().create()
                )
                // In this adapter's holder, setGone with true shows the view and false removes it
                // from layout; for example, showMoney "99" appears as a struck-through "￥99" next
                // to the real price.
                helper.setGone(R.id.tvRealPrice, true)
            } else {
                helper.setGone(R.id.tvRealPrice, false)
            }
            // The promotion tag frame is shown only when rebateTitle is present.
            if (item?.rebateTitle != null) {
                helper.setText(R.id.tvDesc, item.rebateTitle)
                helper.setGone(R.id.flTag, true)
            } else {
                helper.setGone(R.id.flTag, false)
            }

            // The selection is matched by configId rather than by object identity, so a refreshed
            // list with new instances keeps the highlight; when both ids are null the item is
            // drawn as selected.
            if (currentConfigPriceBean?.configId != item?.configId) {
                helper.setGone(R.id.ivRightSelected, false)
                helper.getView<CardView>(R.id.cardView)
                    .setForeground(ResourceUtils.getDrawable(R.drawable.bg_transparent))
            } else {
                helper.setGone(R.id.ivRightSelected, true)
                helper.getView<CardView>(R.id.cardView)
                    .setForeground(ResourceUtils.getDrawable(R.drawable.shape_stroke_blue2))
            }
        }
    }

    inner class VipRightAdapter :
        BaseQuickAdapter<VipRightConfigBean, BaseViewHolder>(R.layout.item_vip_right) {
        override fun convert(helper: BaseViewHolder, item: VipRightConfigBean?) {
            helper.getView<ImageView>(R.id.ivIcon)?.let {
                // A missing image URL is passed to the loader as an empty string.
                GlideManager.loadImage(item?.imageUrl ?: "", it)
            }
            helper.setText(R.id.tvTitle, item?.name)
            // setVisible hides the subtitle but keeps its space, so grid cells stay the same
            // height.
            if (item?.capeTitle == null) {
                helper.setVisible(R.id.tvCapeTitle, false)
            } else {
                helper.setVisible(R.id.tvCapeTitle, true)
                helper.setText(R.id.tvCapeTitle, item.capeTitle)
            }
        }
    }

    /**
     * Attaches adapters and layout managers, fills the header from UserDao, and builds the
     * tappable tip texts.
     */
    private fun makeUI() {
        binding.recyclerViewPrice.adapter = priceAdapter
        binding.recyclerViewPrice.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.recyclerViewRight.adapter = infoAdapter
        binding.recyclerViewRight.layoutManager = GridLayoutManager(context, 2)

        if (UserDao.avatar.isNotEmpty()) {
            GlideManager.loadImage(UserDao.avatar, binding.ivAvatar)
        }
        // A null or empty nickname shows the not-logged-in label instead.
        val nickname = UserDao.nickName ?: ""
        if (nickname.isNotEmpty()) {
            binding.tvNickname.text = nickname
        } else {
            binding.tvNickname.text = "未登录"
        }


        binding.tvTips1.text = SpannableStringUtils.getBuilder("1. 在使用过程中，有任何问题请")
            .append(" 联系客服 ").setBold().setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WechatServiceDialog(this@VipDetailActivity)
                        .show()
                }

            })
            .append("获取帮助；").create()
        // Without LinkMovementMethod the ClickableSpan regions would not receive taps.
        binding.tvTips1.movementMethod = LinkMovementMethod.getInstance()

        binding.tvTips2.text = SpannableStringUtils.getBuilder("2. 购买即表示同意 ")
            .append("《用户协议》").setBold().setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
                }

            })
            .append("、")
            .append("《隐私政策》").setBold().setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
                }

            })
            .append("和")
            .append("《会员服务协议》").setBold().setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.VIP_AGREEMENT)
                }

            })
            .append("。")
            .create()
        binding.tvTips2.movementMethod = LinkMovementMethod.getInstance()

        // The navigation bar's right button opens the redeem-code dialog.
        binding.navComponent.setRightClickListener {
            showInputDialog()
        }

        binding.llUserAgreement.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.VIP_AGREEMENT)
        }
    }

    /**
     * Stores the selection and, when it has a configId, shows cached rights from rightConfigMap or
     * requests them, with the result arriving through the mVipRightConfig observer. It also
     * updates the bottom price. A null value or a null configId changes only the stored selection
     * and leaves the rights and price text as they were.
     */
    private fun setCurrentConfigPriceBean(value: VipPriceConfigBean?) {
        currentConfigPriceBean = value
        value?.configId?.let { configId ->
            //获取权益接口
            val data = viewModel.rightConfigMap[configId]
            if (data == null) {
                viewModel.getVipRightConfig(id = configId)
            } else {
                infoAdapter.setNewData(data)
            }
            binding.tvCurrentPrice.text = value.realMoney
            if (value.showMoney != null) {
                binding.tvOriginPrice.text =
                    SpannableStringUtils.getBuilder("￥" + value.showMoney).setStrikethrough().create()
                binding.tvOriginPrice.isVisible = true
            } else {
                binding.tvOriginPrice.isVisible = false
            }
        }
    }

    /**
     * Asks for a redeem code in an AlertDialog; the positive button closes the dialog even when
     * the input is empty and only a toast is shown.
     */
    private fun showInputDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dl_exchang_code, null)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.hint = "请输入兑换码"

        AlertDialog.Builder(this).setTitle("兑换会员").setView(view)
            .setPositiveButton("确认") { _: DialogInterface, _: Int ->
                val text = editText.text.toString()
                if (text.isEmpty()) {
                    MyToastUtil.showFailureToast(this, "请输入兑换码")
                    return@setPositiveButton
                }
                // The request is tracked in mCompositeDisposable. The profile is refreshed
                // whatever the result, so the screen's member or non-member branch is recomputed,
                // while the success toast appears only when isSuccess is true.
                this.mCompositeDisposable.add(viewModel.repo.getRedeemPay(text)
                    .subscribe({
                        userInfoModel.getUserProfile()
                        if (it.isSuccess()) {
                            MyToastUtil.showSuccessToast(this, "兑换成功")
                        }
                    }, {

                    }))
            }.setNegativeButton("取消") { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.create().show()
    }

    /**
     * makeUI runs first so the adapters are attached before any observer delivers data.
     */
    override fun initialize() {
        makeUI()

        viewModel.mVipPriceConfig.observe(this) {
            val list = it ?: listOf()
            if (list.isNotEmpty()) {
                // An existing selection is kept across list refreshes; only the first load picks
                // the head of the list.
                if (currentConfigPriceBean == null) {
                    setCurrentConfigPriceBean(list.first())
                }
            } else {
                // An empty list clears the selection, so the pay button then does nothing.
                setCurrentConfigPriceBean(null)
            }
            // The list is set after the selection so that convert already sees the chosen configId
            // when drawing the highlight.
            priceAdapter.setNewData(it ?: listOf())
        }

        viewModel.mVipRightConfig.observe(this) {
            infoAdapter.setNewData(it ?: listOf())
        }

        userInfoModel.mGetUserProfileLD.observe(this) {
            val isVip = it?.data?.isVip
            // Only the value 1 counts as a member; null or any other value takes the purchase
            // branch.
            if (isVip == 1) {
                binding.recyclerViewPrice.isVisible = false
                viewModel.getVipRightConfig(id = null)
                // Without vipEndTime the description keeps whatever text it had before.
                it?.data?.vipEndTime?.let {
                    binding.tvDesc.text = "VIP有效期至：$it"
                }
                binding.flBottom.isVisible = false
            } else {
                viewModel.getVipPriceConfig()
                binding.tvDesc.text = "开通会员，畅享多项专属权益"
                binding.recyclerViewPrice.isVisible = true
                binding.flBottom.isVisible = true
            }
        }
        // The observers above are registered before this request, and its response drives the
        // first branch choice.
        userInfoModel.getUserProfile()


        binding.tvAction.setOnClickListener {
            // Without a selected plan or payId the tap is ignored.
            val payId = currentConfigPriceBean?.payId ?: return@setOnClickListener
            // After payment the profile is refreshed, so a completed purchase switches the screen
            // to the member layout through the profile observer.
            PaymentDialog.show(this@VipDetailActivity, payId) {
                //更新用户信息
                userInfoModel.getUserProfile()
            }
        }
    }
}

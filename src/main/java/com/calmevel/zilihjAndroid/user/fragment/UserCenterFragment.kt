/*
 * Builds the user center screen as a single RecyclerView whose rows are chosen by ItemType: a
 * profile header, an optional activity banner, a VIP card, contact links, support links and a
 * version row. The fragment loads the user profile through UserViewModel and observes it, and it
 * subscribes to the system config from SystemInfoManager. It redraws the whole list when either
 * source changes and on login change events; on resume it only refetches the profile. UserAdapter
 * shares the fragment's list and reads the latest profile and config when each row binds, instead
 * of storing them per row. Taps that need an identity send users without one to
 * RouteTo.userWxLogin() instead.
 */
package com.calmevel.zilihjAndroid.user.fragment

import com.calmevel.zilihj.baseAppModule.bus.LoginChangedEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.common.cbean.MultiItemEntityBean
import com.calmevel.zilihjAndroid.common.upgrade.activity.VersionUpgradeDialogActivity
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.nullOr
import com.calmevel.zilihjAndroid.databinding.FragmentUserBinding
import com.calmevel.zilihjAndroid.home.ShareAppDialog
import com.calmevel.zilihjAndroid.main.SystemInfoManager
import com.calmevel.zilihjAndroid.user.activity.AboutUSActivity
import com.calmevel.zilihjAndroid.user.activity.AccountSecurityActivity
import com.calmevel.zilihjAndroid.user.activity.FeedBackActivity
import com.calmevel.zilihjAndroid.user.activity.JoinGroupActivity
import com.calmevel.zilihjAndroid.user.activity.SubmitActivity
import com.calmevel.zilihjAndroid.user.activity.UserBlocksActivity
import com.calmevel.zilihjAndroid.user.activity.UserMottoBooksActivity
import com.calmevel.zilihjAndroid.user.activity.UserRemarksActivity
import com.calmevel.zilihjAndroid.user.activity.VipDetailActivity
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCenterFragment : BaseFragment<FragmentUserBinding>() {
    /**
     * Ordinals serve as the adapter's view types and are stored in every row, so a new entry needs
     * an addItemType registration in UserAdapter and a branch in convert. Without both, that type
     * has no matching layout or binding here.
     */
    enum class ItemType {
        HEADER,
        ACTIVITY,
        VIP,
        CONTACT,
        SUPPORT,
        COMMON
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }

    /**
     * Holds the profile LiveData that convert reads on every bind. It is scoped to this fragment
     * through viewModels().
     */
    private val viewModel: UserViewModel by viewModels()

    /**
     * Each observer or subscriber is attached before its request is fired. A new profile value
     * calls notifyDataSetChanged so every row rebinds, because both the header and the VIP card
     * read the profile.
     */
    private fun initVM() {
        viewModel.mGetUserProfileLD.observe(
            this
        ) {
            adapter.notifyDataSetChanged()
        }
        viewModel.getUserProfile()
        val disposable = SystemInfoManager.mSystemConfigObject
            .subscribe {
                // The activity entry is shown right below the header only when an icon is configured
                list.removeAll { row -> row.itemType == ItemType.ACTIVITY.ordinal }
                // The == true test treats a missing activityInfo, a missing homeIcon and an empty
                // icon string the same way: no banner row.
                if (it.activityInfo?.homeIcon?.isNotEmpty() == true) {
                    list.add(1, MultiItemEntityBean(ItemType.ACTIVITY.ordinal, null))
                }
                adapter.notifyDataSetChanged()
            }
        // Stored in mCompositeDisposable together with the fragment's other subscriptions rather
        // than discarded.
        mCompositeDisposable.add(disposable)
        SystemInfoManager.fetchSystemConfig()
    }

    override fun initialize() {
        // This registration pairs with the unregister in onDestroy. EventBus throws if the same
        // subscriber registers twice, so initialize must not run again before onDestroy.
        EventBus.getDefault().register(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        initVM()
    }

    /**
     * Delivered on the main thread, which the adapter refresh needs. The immediate notify redraws
     * the parts that depend on UserDao but still shows the previous profile data. The observer in
     * initVM redraws again once the refetched profile arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginInfoChanged(event: LoginChangedEvent) {
        viewModel.getUserProfile()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches the profile each time the fragment resumes, so the counts and VIP state are
        // reloaded whenever it comes back to the foreground.
        viewModel.getUserProfile()
    }

    /**
     * Initial rows in display order: header at index 0, then VIP, contact, support and common.
     * Each row carries only a type with a null payload, because convert pulls its content from the
     * view model and SystemInfoManager. initVM inserts and removes the activity row at runtime.
     */
    private val list by lazy {
        mutableListOf<MultiItemEntityBean<Void>>(
            MultiItemEntityBean<Void>(ItemType.HEADER.ordinal, null),
            MultiItemEntityBean(ItemType.VIP.ordinal, null),
            MultiItemEntityBean(ItemType.CONTACT.ordinal, null),
            MultiItemEntityBean(ItemType.SUPPORT.ordinal, null),
            MultiItemEntityBean(ItemType.COMMON.ordinal, null)
        )
    }

    private val adapter by lazy {
        UserAdapter().apply {
            // Only the VIP row reacts to whole-row taps. The row type is looked up in list by the
            // tapped position, so list must stay in step with the adapter's rows.
            setOnItemClickListener { adapter, view, position ->
                if (list[position].itemType == ItemType.VIP.ordinal) {
                    // Users without an identity go to login instead of the VIP detail screen.
                    if (UserDao.isNoIdentity()) {
                        RouteTo.userWxLogin()
                    } else {
                        ActivityUtils.startActivity(VipDetailActivity::class.java)
                    }
                }

            }
        }
    }

    /**
     * Declared inner so convert can read viewModel. The constructor receives the fragment's own
     * list, which initVM edits in place before calling notifyDataSetChanged.
     */
    inner class UserAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<Void>, BaseViewHolder>(list) {
        init {
            addItemType(ItemType.HEADER.ordinal, R.layout.header_user)
            addItemType(ItemType.ACTIVITY.ordinal, R.layout.item_home_acctivity)
            addItemType(ItemType.VIP.ordinal, R.layout.item_user_vip)
            addItemType(ItemType.CONTACT.ordinal, R.layout.item_user_contact)
            addItemType(ItemType.SUPPORT.ordinal, R.layout.item_user_support)
            addItemType(ItemType.COMMON.ordinal, R.layout.item_user_common)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: MultiItemEntityBean<Void>) {
            // Read at bind time. It stays null until the first profile response, so the header
            // falls back to a placeholder name and zero counts, and the VIP card keeps its layout
            // text.
            val data = viewModel.mGetUserProfileLD.value?.data

            when (item.itemType) {
                ItemType.HEADER.ordinal -> {
                    val headIcon = helper.getView<ImageFilterView>(R.id.civ_head_icon)
                    // Login state decides where the avatar comes from and flips the setGone flags
                    // of tv_book_sign_up and tv_user_info. The two views always get opposite
                    // flags.
                    if (UserDao.isLogin()) {
                        // Passes an empty string when userIcon is missing, with the launcher
                        // drawable as the fallback image.
                        GlideManager.loadImage(
                            data?.userIcon ?: "",
                            headIcon,
                            com.calmevel.zilihj.baseAppModule.R.drawable.ic_launcher
                        )
                        helper.setGone(R.id.tv_book_sign_up, false)
                        helper.setGone(R.id.tv_user_info, true)
                        helper.getView<View>(R.id.tv_user_info).setOnClickListener {
                            ActivityUtils.startActivity(AccountSecurityActivity::class.java)
                        }
                    } else {
                        headIcon.setImageResource(com.calmevel.zilihj.baseAppModule.R.drawable.ic_launcher )
                        helper.setGone(R.id.tv_book_sign_up, true)
                        helper.setGone(R.id.tv_user_info, false)
                        helper.getView<View>(R.id.tv_book_sign_up).setOnClickListener {
                            RouteTo.userWxLogin()
                        }
                    }
                    helper.setText(R.id.tv_user_name, data?.nickname ?: "未登录")
                    helper.setText(R.id.tv_books, (data?.mottoBookCount ?: 0).toString() + "")
                    // Listeners are attached again on each bind and check UserDao only when
                    // tapped. A login change between binds therefore still routes to the right
                    // screen.
                    helper.getView<View>(R.id.ll_books).setOnClickListener {
                        if (UserDao.isNoIdentity()) {
                            RouteTo.userWxLogin()
                        } else {
                            ActivityUtils.startActivity(UserMottoBooksActivity::class.java)
                        }
                    }
                    helper.setText(R.id.tv_remarks, (data?.insightCount ?: 0).toString() + "")
                    helper.getView<View>(R.id.ll_remarks).setOnClickListener {
                        if (UserDao.isNoIdentity()) {
                            RouteTo.userWxLogin()
                        } else {
                            ActivityUtils.startActivity(UserRemarksActivity::class.java)
                        }
                    }
                    helper.setText(R.id.tv_deblocking, (data?.blockCount ?: 0).toString() + "")
                    helper.getView<View>(R.id.ll_deblocking).setOnClickListener {
                        if (UserDao.isNoIdentity()) {
                            RouteTo.userWxLogin()
                        } else {
                            ActivityUtils.startActivity(UserBlocksActivity::class.java)
                        }
                    }

                }
                // Static links that need no profile data or identity check.
                ItemType.CONTACT.ordinal -> {
                    helper.getView<View>(R.id.ll_git_hlc).setOnClickListener {
                        ActivityUtils.startActivity(AboutUSActivity::class.java)
                    }
                    helper.getView<View>(R.id.ll_git_submit).setOnClickListener {
                        ActivityUtils.startActivity(SubmitActivity::class.java)
                    }
                    helper.getView<View>(R.id.ll_git_feeback).setOnClickListener {
                        ActivityUtils.startActivity(FeedBackActivity::class.java)
                    }
                    helper.getView<View>(R.id.ll_git_join).setOnClickListener {
                        ActivityUtils.startActivity(JoinGroupActivity::class.java)
                    }
                }
                ItemType.VIP.ordinal -> {
                    // When data is null nothing is set here, and the layout's own text stays.
                    if (data != null) {
                        // Any isVip value other than 1, for example 0, gets the join texts. Only
                        // exactly 1 shows the end date taken from vipEndTime.
                        if (data.isVip != 1) {
                            helper.setText(R.id.tv_vip_state, "加入会员计划")
                            helper.setText(R.id.tv_vip_des, "解锁多项会员专属权益")
                            helper.setText(R.id.tv_vip_state_des, "立即加入")
                        } else {
                            helper.setText(R.id.tv_vip_state, "已获得会员专属权益")
                            helper.setText(R.id.tv_vip_des, "VIP有效期至：${data.vipEndTime}")
                            helper.setText(R.id.tv_vip_state_des, "查看权益")
                        }
                    }


                }

                ItemType.SUPPORT.ordinal -> {
                    helper.getView<View>(R.id.ll_git_hppore).setOnClickListener {
                        try {
                            // Opens the app store details page for this app's own package through
                            // a market: URI, with the NEW_TASK flag added.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${this@UserCenterFragment.context?.packageName}")).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                        } catch (e: Exception) {
                            MyToastUtil.showFailureToast(
                                requireContext(), "您的手机没有安装Android应用市场"
                            )
                        }
                    }
                    helper.getView<View>(R.id.ll_git_hpp_fren).setOnClickListener {
                        // activity?.let skips the dialog if the fragment has no host activity when
                        // the tap arrives.
                        activity?.let { hostActivity -> ShareAppDialog(hostActivity).show() }
                    }
                }

                ItemType.COMMON.ordinal -> {
                    helper.setText(R.id.tv_book_v2, "当前版本" + AppUtils.getAppVersionName())
                    // Shows the update label only when update exists and its updateType is neither
                    // null nor 0. For example, updateType 2 gives the new-version text, while 0 or
                    // a missing update gives the up-to-date text.
                    if (SystemInfoManager.mSystemConfig.update?.updateType != null && SystemInfoManager.mSystemConfig.update?.updateType != 0) {
                        helper.setText(R.id.tv_book_v1, "有新版本")
                    } else {
                        helper.setText(R.id.tv_book_v1, "已是最新版本")
                    }
                    helper.getView<View>(R.id.ll_common_1).setOnClickListener {
                        // The tap returns early only when updateType is non-null and nullOr(0)
                        // yields 0. Otherwise it opens VersionUpgradeDialogActivity with the
                        // update object, as long as update and the host activity are both
                        // non-null.
                        if (SystemInfoManager.mSystemConfig.update?.updateType != null && SystemInfoManager.mSystemConfig.update?.updateType.nullOr(
                                0
                            ) == 0
                        ) return@setOnClickListener
                        SystemInfoManager.mSystemConfig.update?.let {
                            activity?.let { act ->
                                VersionUpgradeDialogActivity.startActivity(
                                    act, it
                                )
                            }
                        }
                    }
                }

                ItemType.ACTIVITY.ordinal -> {
                    // Both values default to an empty string when activityInfo is absent. initVM
                    // adds this row only after it sees a non-empty homeIcon, but mSystemConfig is
                    // read again here at bind time.
                    val linkUrl = SystemInfoManager.mSystemConfig.activityInfo?.h5Url ?: ""
                    val linkImgUrl = SystemInfoManager.mSystemConfig.activityInfo?.homeIcon ?: ""

                    helper.getView<ImageView>(R.id.iv_icon).setOnClickListener {
                        // Users with an identity are routed by RouteUtil.operateRoute to h5Url;
                        // the others go to login first.
                        if (!UserDao.isNoIdentity()) {
                            RouteUtil.operateRoute(it.context, linkUrl)
                        } else {
                            RouteTo.userWxLogin()
                        }
                    }
                    GlideManager.loadImage(linkImgUrl, helper.getView<ImageView>(R.id.iv_icon))
                }
            }
        }
    }
}

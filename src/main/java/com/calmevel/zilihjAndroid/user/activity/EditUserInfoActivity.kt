/*
 * Shows the user's avatar and nickname, and lets the user change their gender. Tapping the avatar
 * or nickname row opens a separate edit screen. Tapping the gender row opens a two-option bottom
 * dialog, and the choice is sent to the view model as a JSON body. Each request shows the loading
 * dialog, and both LiveData observers dismiss it. After a successful gender edit, the chosen value
 * is copied into the cached login bean and persisted, then the profile is fetched again. onResume
 * also refetches it, so changes made on the child screens show up on return.
 */
package com.calmevel.zilihjAndroid.user.activity

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.nullAsFalse
import com.calmevel.zilihjAndroid.databinding.ActivityEditUserInfoBinding
import com.calmevel.zilihjAndroid.user.bean.UserInfoBean
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import com.calmevel.zilihjAndroid.user.widget.AvatarItemView
import com.calmevel.zilihjAndroid.user.widget.BottomSelectDialog
import com.calmevel.zilihjAndroid.user.widget.TextItemView
import com.google.gson.JsonObject

class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {

    // 1 = male, 2 = female
    var mGender = 1

    val mUserViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private fun initUi() {
        findViewById<AvatarItemView>(R.id.item_avatar).setOnClickListener {
            ActivityUtils.startActivity(EditUserIconActivity::class.java)
        }
        findViewById<TextItemView>(R.id.item_nickname).setOnClickListener {
            ActivityUtils.startActivity(EditUserNameActivity::class.java)
        }

        findViewById<TextItemView>(R.id.item_gender).setOnClickListener {
            // The first option maps to gender 1 and the second to gender 2, the same codes noted
            // on mGender.
            BottomSelectDialog("男", "女",
                object : BottomSelectDialog.OnParamClick {
                    override fun onParam1Click() {
                        mLoadingPopDialog.show()
                        mGender = 1
                        mUserViewModel.editUserProfile(JsonObject().apply {
                            addProperty("gender", 1)
                        })
                    }

                    override fun onParam2Click() {
                        mLoadingPopDialog.show()
                        mGender = 2
                        mUserViewModel.editUserProfile(JsonObject().apply {
                            addProperty("gender", 2)
                        })
                    }
                }
            ).show(supportFragmentManager, BottomSelectDialog::class.java.name)
        }
    }

    private fun initVm() {
        // Handles getUserProfile results. The loading dialog is dismissed even on failure. On
        // success only the avatar and nickname rows are filled, with null fields shown as empty
        // strings; gender is not displayed here.
        mUserViewModel.mGetUserProfileLD.observe(this) {
            mLoadingPopDialog.dismiss()
            if (it?.isSuccess == true) {
                it.data?.let { userInfo: UserInfoBean ->
                    findViewById<AvatarItemView>(R.id.item_avatar).setAvatar(userInfo.userIcon ?: "")
                    findViewById<TextItemView>(R.id.item_nickname).content = userInfo.nickname ?: ""
                }
            }
        }
        mUserViewModel.mEditUserProfileLD.observe(this) {
            mLoadingPopDialog.dismiss()
            //成功后修改用户信息
            if (it?.isSuccess.nullAsFalse()) {
                // If no login bean is cached, the toast and the refresh are both skipped, even
                // though the server call succeeded.
                UserDao.loginBean?.let { loginBeen ->
                    loginBeen.gender = mGender
                    UserDao.saveLoginBean(loginBeen)
                    ToastUtils.showShort("保存成功")
                    // Refetches the profile, which shows the loading dialog again until
                    // mGetUserProfileLD answers.
                    refreshUi()
                }
            }
        }
    }

    private fun refreshUi() {
        mLoadingPopDialog.show()
        mUserViewModel.getUserProfile()
    }

    override fun initialize() {
        initUi()
        initVm()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume covers both the first display and returning from the avatar
        // and nickname screens.
        refreshUi()
    }

    fun getLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }
}

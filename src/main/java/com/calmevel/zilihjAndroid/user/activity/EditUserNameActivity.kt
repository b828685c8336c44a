/*
 * Edits the user's nickname. The field is prefilled from the cached login bean, the clear icon
 * empties it, and the nav bar's right action sends the trimmed text to the view model. On a
 * successful edit, the observer stores the field's trimmed text in the cached login bean, persists
 * it, shows a toast and closes the screen.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.nullAsFalse
import com.calmevel.zilihjAndroid.databinding.ActivityEditUserNameBinding
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import com.google.gson.JsonObject

class EditUserNameActivity : BaseActivity<ActivityEditUserNameBinding>() {

    val mUserViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initialize() {
        findViewById<EditText>(R.id.et_nickname).setText(UserDao.loginBean?.nickName ?: "")

        mUserViewModel.mEditUserProfileLD.observe(this) {
            mLoadingPopDialog.dismiss()
            if (it?.isSuccess.nullAsFalse()) {
                UserDao.loginBean?.let { loginBeen ->
                    loginBeen.nickName = findViewById<EditText>(R.id.et_nickname).text.toString().trim()
                    UserDao.saveLoginBean(loginBeen)
                }
                // The toast and finish still run on success when no login bean is cached.
                ToastUtils.showShort("保存成功")
                finish()
            }
        }

        findViewById<ImageView>(R.id.ivClearInfo).setOnClickListener {
            findViewById<EditText>(R.id.et_nickname).setText("")
        }

        findViewById<NavLayoutComponent>(R.id.navTitle).setRightClickListener {
            // The nickName label lets the inner JsonObject block refer to the trimmed string,
            // because a bare this there would mean the JsonObject. For example, "  Amy " is sent
            // as "Amy", and input of only spaces trims to empty and is rejected.
            findViewById<EditText>(R.id.et_nickname).text.toString().trim().apply nickName@{
                if (this.isEmpty()) {
                    ToastUtils.showShort("请输入用户昵称")
                    // Leaves the click handler, so no loading dialog is shown and no request is
                    // sent.
                    return@setRightClickListener
                }
                mLoadingPopDialog.show()
                mUserViewModel.editUserProfile(JsonObject().apply {
                    addProperty("nickName", this@nickName)
                })
            }
        }
    }

    fun getLayoutId(): Int {
        return R.layout.activity_edit_user_name
    }
}

/*
 * Phone and SMS code login: AccountViewModel sends the code and performs the login, and this
 * screen reacts to its LiveData results. phoneLogin runs only when phone and code are both filled
 * and the terms box is ticked; a non-null login result is posted on EventBus and the screen
 * finishes. Other buttons hand over to LoginManager or to WeChat authorization.
 */
package com.calmevel.zilihjAndroid.common.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.login.bean.LoginRequestBean
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.login.vm.AccountViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 手机号验证码登录: the login bean goes to MainActivity's login hub as LoginRequestBean type 4.
 */
class PhoneLoginActivity : AppCompatActivity() {
    private val viewModel: AccountViewModel by viewModels()
    private val etPhone by lazy { findViewById<EditText>(R.id.et_input_phone) }
    private val etCode by lazy { findViewById<EditText>(R.id.et_input_verify_code) }
    private val checkbox by lazy { findViewById<CheckBox>(R.id.mCheckbox) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_login)
        PhoneLoginActivity_ViewBinding(this, window.decorView)
        // The mLayAli option shows only while LoginManager.isPreGetSuccess is true, and that flag
        // is read once at creation.
        findViewById<View>(R.id.mLayAli).isVisible = LoginManager.isPreGetSuccess
        findViewById<View>(R.id.tv_login).setOnClickListener { login() }
        viewModel.mLoginVCodeLD.observe(this) {
            if (it != null) ToastUtils.showShort("验证码已发送")
        }
        viewModel.mPhoneLoginLD.observe(this) {
            if (it != null) {
                // The returned login bean rides inside the request, and the post happens before
                // finish.
                EventBus.getDefault().post(LoginRequestBean(4, "").also { request -> request.loginBean = it })
                finish()
            }
        }
    }

    /**
     * Checks the terms box and toasts a reminder when it is unticked, so each guarded action only
     * needs the returned flag.
     */
    private fun agreed(): Boolean {
        if (!checkbox.isChecked) ToastUtils.showShort("请同意服务条款")
        return checkbox.isChecked
    }

    private fun login() {
        val phone = etPhone.text.toString()
        val code = etCode.text.toString()
        // Empty fields are reported first, so the terms reminder appears only once both are
        // filled.
        if (phone.isEmpty() || code.isEmpty()) {
            ToastUtils.showShort("请输入手机号和验证码")
        } else if (agreed()) {
            viewModel.phoneLogin(phone, code)
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.mTvGetCode, R.id.mTvGetCodeAbROad -> {
                val phone = etPhone.text.toString()
                // Only the length is checked: 11 characters request a code, while 10 or 12 show
                // the invalid-number toast.
                if (phone.length == 11) viewModel.sendLoginVCode(phone) else ToastUtils.showShort("请输入正确的手机号")
            }
            // Tapping the label toggles the same box agreed() reads.
            R.id.mTvName -> checkbox.toggle()
            R.id.mTvProtocol -> RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
            R.id.mTvPrivacy -> RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
            R.id.mLayAli -> {
                finish()
                LoginManager.goLogin()
            }
            // Needs the terms ticked; nothing here waits for the WeChat answer, so the screen
            // finishes right after sending the request.
            R.id.mLayAuth -> if (agreed()) {
                ThirdPartyLoginManager.sendWxLogin()
                finish()
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PhoneLoginActivity::class.java))
        }
    }
}

/*
 * Screen for binding a phone number to the account or changing the existing one. initialize reads
 * the "type" extra once and stores it in entry. That value sets the title and picks which
 * repository calls send the code and submit the number. A successful code request starts a
 * 60-second countdown on the get-code button. A successful bind shows a toast, posts
 * PhoneBindSuccessBus, saves the returned login bean through UserDao and closes the screen.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.login.vm.AccountViewModel
import com.calmevel.zilihjAndroid.databinding.ActivityBindPhoneBinding
import com.calmevel.zilihjAndroid.user.bean.PhoneBindSuccessBus
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 绑定手机号
 */
@Route(path = "/user/bind/phone")
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * Set in initialize before any click listener is attached, so bindPhone and sendVerifyCode can
     * read it safely.
     */
    private lateinit var entry: EntryType
    private val loginViewModel: AccountViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override fun initialize() {
        val intEntry = intent.getIntExtra("type", 0)
        // Only 1 means EDIT. Any other value, including the default 0 when the extra is missing,
        // falls back to BIND.
        entry = if (intEntry == 1) EntryType.EDIT else EntryType.BIND

        when (entry) {
            EntryType.BIND -> binding.navComponent.setTitle("绑定手机号")
            EntryType.EDIT -> binding.navComponent.setTitle("更改手机号")
        }

        binding.tvGetVerifyCode.setOnClickListener {
            val text = binding.etInputPhone.text

            // Only the character count is checked, so any 11 characters pass. Shorter or longer
            // input, empty input or null input reaches the toast below.
            if (!TextUtils.isEmpty(text) && text != null) {
                if (text.length == 11) {
                    sendVerifyCode(text.toString())
                    return@setOnClickListener
                }
            }
            ToastUtils.showShort("请输入正确的手机号")
        }
        binding.tvBindPhone.setOnClickListener {
            val text = binding.etInputPhone.text
            val code = binding.etInputVerifyCode.text

            // Both fields only need to be non-empty here, and the phone length is not checked
            // again.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(code)) {
                bindPhone(text.toString(), code.toString())
                return@setOnClickListener
            }
            ToastUtils.showShort("请输入手机号和验证码")
        }

        // Runs the same success steps as bindPhone whenever this LiveData emits a successful
        // result that carries data.
        userViewModel.mBindPhoneLD.observe(this) {
            if (it != null && it.isSuccess()) {
                if (it.data != null) {
                    ToastUtils.showShort("手机号绑定成功")
                    EventBus.getDefault().post(PhoneBindSuccessBus())
                    UserDao.saveLoginBean(it.data)
                    finish()
                }
            }
        }
    }

    private fun bindPhone(num: String, code: String) {
        when (entry) {
            EntryType.BIND -> {
                // A failed response, a response without data, or an error all leave the screen
                // open with no message.
                val disposable = loginViewModel.mAccountRepo.bindPhone(num, code).subscribe({
                    if (it.isSuccess() && it.data != null) {
                        ToastUtils.showShort("手机号绑定成功")
                        EventBus.getDefault().post(PhoneBindSuccessBus())
                        UserDao.saveLoginBean(it.data)
                        finish()
                    }
                }, {

                })
                disposable.autoDispose(loginViewModel)
            }
            EntryType.EDIT -> {
                val disposable = loginViewModel.mAccountRepo.bindNewPhone(num, code).subscribe({
                    if (it.isSuccess() && it.data != null) {
                        ToastUtils.showShort("手机号绑定成功")
                        EventBus.getDefault().post(PhoneBindSuccessBus())
                        UserDao.saveLoginBean(it.data)
                        finish()
                    }
                }, {

                })
                disposable.autoDispose(loginViewModel)
            }
        }
    }

    /**
     *  获取验证码
     */
    private fun sendVerifyCode(num: String) {
        // Each mode uses its own code endpoint, so the code must come from the same mode that
        // later submits it.
        when (entry) {
            EntryType.BIND -> {
                val disposable = loginViewModel.mAccountRepo.sendBindVCode(num).subscribe({
                    if (it.isSuccess()) {
                        showCountDown()
                    }
                }, {

                })
                disposable.autoDispose(loginViewModel)
            }
            EntryType.EDIT -> {
                val disposable = loginViewModel.mAccountRepo.sendChangeNewVCode(num).subscribe({
                    if (it.isSuccess()) {
                        showCountDown()
                    }
                }, {

                })
                disposable.autoDispose(loginViewModel)
            }
        }
    }

    private fun showCountDown() {
        // The button stays disabled until the countdown completes or fails, which blocks repeated
        // code requests.
        binding.tvGetVerifyCode.isEnabled = false
        binding.tvGetVerifyCode.alpha = 0.8f
        // Emits 0 through 59, one per second, starting at once, so the label counts from "60s"
        // down to "1s". The completion handler then restores the button after the last tick.
        val disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            binding.tvGetVerifyCode.text = "${60 - it}s"
        }, {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.alpha = 1f
            binding.tvGetVerifyCode.text = "获取"
        }, {
            // 倒计时结束后恢复按钮
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.alpha = 1f
            binding.tvGetVerifyCode.text = "获取"
        })
        // Disposal is tied to the activity, so the timer does not keep updating views after the
        // activity is gone.
        autoDispose(disposable)
    }

    @Keep
    enum class EntryType {
        /**
         * The ordinal is sent through the intent, so BIND must stay 0 and EDIT must stay 1 to
         * match the check in initialize.
         */
        BIND, EDIT
    }

    companion object {
        fun startActivity(context: Activity, entry: EntryType) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("type", entry.ordinal)
            // Started with request code 1011 through ActivityUtils, so the calling activity is the
            // one that receives the result callback.
            ActivityUtils.startActivityForResult(context, intent, 1011)
        }
    }
}

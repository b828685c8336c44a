/*
 * Verifies the user's phone with a code before they can change it. Tapping the get-code view asks
 * the account repo to send a code. On success it starts a countdown that locks that view. Tapping
 * the bind view checks the entered code; if it is accepted, BindPhoneActivity opens in EDIT mode
 * and this screen closes. On start it requests bind info and shows the phone number from it. Each
 * subscription goes through autoDispose.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.login.vm.AccountViewModel
import com.calmevel.zilihjAndroid.databinding.ActivityVerifyPhoneBinding
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Description: 输入手机号验证码
 */
class VerifyPhoneActivity : BaseActivity<ActivityVerifyPhoneBinding>() {

    private val loginViewModel by viewModels<AccountViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    override fun initialize() {
        binding.tvGetVerifyCode.setOnClickListener {
            // The countdown starts only when the send result reports success; on failure the view
            // stays enabled and no message is shown.
            autoDispose(loginViewModel.mAccountRepo.sendChangeOldVCode().subscribe {
                if (it.isSuccess) {
                    showCountDown()
                }
            })
        }
        binding.tvBindPhone.setOnClickListener {
            val code = binding.etInputVerifyCode.text
            // Empty input shows a short toast and sends no check request.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码")
            } else {
                autoDispose(
                    loginViewModel.mAccountRepo
                        .checkChangeOldVCode(code.toString()).subscribe {
                            if (it.isSuccess) {
                                // This screen finishes after starting the next one, so going back
                                // from there does not return here.
                                BindPhoneActivity.startActivity(this, BindPhoneActivity.EntryType.EDIT)
                                finish()
                            }
                        }
                )
            }
        }

        userViewModel.mBindInfoLD.observe(this) {
            // The number is shown only for a successful response that carries data; otherwise the
            // text stays unchanged.
            if (it?.data != null && it.isSuccess) {
                binding.tvCurrentNumber.text = it.data?.phone
            }
        }

        userViewModel.getBindInfo()
    }

    /*** 开始倒计时 */
    private fun showCountDown() {
        // The view is disabled and dimmed while counting, so a second send cannot start
        // mid-countdown.
        binding.tvGetVerifyCode.isEnabled = false
        binding.tvGetVerifyCode.alpha = 0.8f
        // intervalRange(0, 60, 0, 1s) emits 0 at once, then 1 to 59 once per second. The label
        // therefore reads 60s down to 1s. Completion and error both restore the view.
        autoDispose(
            Observable
                .intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { elapsed -> binding.tvGetVerifyCode.text = "${60 - elapsed}s" },
                    {
                        binding.tvGetVerifyCode.isEnabled = true
                        binding.tvGetVerifyCode.alpha = 1f
                        binding.tvGetVerifyCode.text = "获取"
                    },
                    {
                        binding.tvGetVerifyCode.isEnabled = true
                        binding.tvGetVerifyCode.alpha = 1f
                        binding.tvGetVerifyCode.text = "获取"
                    })
        )
    }

}

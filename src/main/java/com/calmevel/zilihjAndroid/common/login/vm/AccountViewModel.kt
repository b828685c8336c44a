/*
 * Turns each account request from AccountRepo into a LiveData update. Every public method
 * subscribes to one repo call and writes the response's data field into its LiveData on success,
 * or null on error. It then hands the subscription to autoDispose, tied to this view model.
 * Observers can tell success from failure only by whether the posted value is null. destroy and
 * logout share mLogoutLD, so an observer cannot tell which of the two produced a value.
 */
package com.calmevel.zilihjAndroid.common.login.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.login.bean.SmsCodeBean
import com.calmevel.zilihjAndroid.common.login.repo.AccountRepo

class AccountViewModel : RxViewModel() {

    /**
     * Created per view model, and every method below goes through this one repo instance.
     */
    var mAccountRepo: AccountRepo = AccountRepo()

    var mLogoutLD: MutableLiveData<LoginBean> = MutableLiveData()

    var mLoginVCodeLD: MutableLiveData<SmsCodeBean> = MutableLiveData()

    var mIntegratedLoginLD: MutableLiveData<LoginBean> = MutableLiveData()

    var mPhoneLoginLD: MutableLiveData<LoginBean> = MutableLiveData()

    var mQQLoginLD: MutableLiveData<LoginBean> = MutableLiveData()

    var mWxLoginLD: MutableLiveData<LoginBean> = MutableLiveData()

    /**
     * Takes the same phone and verification-code pair as phoneLogin, but reports into mLogoutLD
     * rather than into a login LiveData.
     */
    fun destroy(phone: String, vCode: String) {
        mAccountRepo.destroy(phone, vCode)
            .subscribe({
                mLogoutLD.value = it.data
            }, {
                // A null value stands for failure, and the thrown error itself is dropped.
                mLogoutLD.value = null
            })
            .autoDispose(this)
    }

    /**
     * 统一登录
     * @params phoneToken 一键登录成功，返回的token
     */
    fun integratedLogin(phoneToken: String, type: Int) {
        mAccountRepo.postIntegratedLogin(phoneToken, type)
            .subscribe({
                mIntegratedLoginLD.value = it.data
            }, {
                mIntegratedLoginLD.value = null
            })
            .autoDispose(this)
    }


    fun logout() {
        mAccountRepo.logout().subscribe({
            mLogoutLD.value = it.data
        }, {
            mLogoutLD.value = null
        }).autoDispose(this)
    }

    /**
     * 手机号登录
     * @params phone  手机号
     * @params vCode  验证码
     */
    fun phoneLogin(phone: String, vCode: String) {
        mAccountRepo.postPhoneLogin(phone, vCode)
            .subscribe({
                mPhoneLoginLD.value = it.data
            }, {
                mPhoneLoginLD.value = null
            })
            .autoDispose(this)
    }

    fun qqLogin(openid: String, accessToken: String, type: Int) {
        mAccountRepo.qqLogin(openid, accessToken, type)
            .subscribe({
                mQQLoginLD.value = it.data
            }, {
                mQQLoginLD.value = null
            })
            .autoDispose(this)
    }

    fun sendLoginVCode(phone: String) {
        mAccountRepo.sendLoginVCode(phone)
            .subscribe({
                // Setting LiveData.value must happen on the main thread, so these callbacks rely
                // on the repo's stream delivering there.
                mLoginVCodeLD.value = it.data
            }, {
                mLoginVCodeLD.value = null
            })
            .autoDispose(this)
    }

    /**
     * 微信登录
     * code 微信登录成功时返回的code
     */
    fun wxLogin(code: String, type: Int) {
        mAccountRepo.wxLogin(code, type)
            .subscribe({
                mWxLoginLD.value = it.data
            }, {
                mWxLoginLD.value = null
            })
            .autoDispose(this)
    }
}

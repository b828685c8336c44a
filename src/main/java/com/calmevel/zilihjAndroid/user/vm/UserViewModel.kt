/*
 * Exposes user-account operations to the UI through LiveData fields, one per operation. Every
 * public method subscribes once to a repository call, writes the success result into its field or
 * null on error, and ties the subscription to this view model with autoDispose. Observers must
 * therefore treat null as failure. Only getUserInfo also writes persistent state.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.common.login.bean.BindInfoBean
import com.calmevel.zilihjAndroid.common.login.repo.AccountRepo
import com.calmevel.zilihjAndroid.user.bean.UserDetailBean
import com.calmevel.zilihjAndroid.user.bean.UserInfoBean
import com.calmevel.zilihjAndroid.user.bean.WithDrawSelectBean
import com.calmevel.zilihjAndroid.user.repo.UserRepo
import com.google.gson.JsonObject
import java.io.File

class UserViewModel : RxViewModel() {
    /**
     * Holds only the response payload, as do the avatar and upload fields, while most other fields
     * keep the whole ResponseBean.
     */
    var mLogoutLD = MutableLiveData<LoginBean>()
    var mUserRepo = UserRepo()
    var mAccountRepo = AccountRepo()
    var mHeadIconLD = MutableLiveData<List<String>>()
    var mEditUserProfileLD = MutableLiveData<ResponseBean<String>>()
    var mGetUserProfileLD = MutableLiveData<ResponseBean<UserInfoBean>>()
    var mUploadImageLD = MutableLiveData<String>()
    var mBindInfoLD = MutableLiveData<ResponseBean<BindInfoBean>>()
    var mUnBindLD = MutableLiveData<ResponseBean<LoginBean>>()
    var mBindPhoneLD = MutableLiveData<ResponseBean<LoginBean>>()
    var mScreenInfoLD = MutableLiveData<ResponseBean<List<WithDrawSelectBean>>>()
    var mBindWechatLD = MutableLiveData<ResponseBean<LoginBean>>()
    var mUserInfoLD = MutableLiveData<ResponseBean<UserDetailBean>>()


    fun bindPhone(phone: String, vCode: String) {
        mUserRepo.bindPhone(phone, vCode).subscribe({
            mBindPhoneLD.value = it
        }, {
            // Any error is reduced to null, so observers cannot tell a network failure from a
            // rejected code.
            mBindPhoneLD.value = null
        }).autoDispose(this)
    }

    fun bindWechat(code: String, name: String) {
        mUserRepo.bindWechat(code, name).subscribe({
            mBindWechatLD.value = it
        }, {
            mBindWechatLD.value = null
        }).autoDispose(this)
    }

    fun editUserProfile(body: JsonObject) {
        mUserRepo.editUserProfile(body).subscribe({
            mEditUserProfileLD.value = it
        }, {
            mEditUserProfileLD.value = null
        }).autoDispose(this)
    }

    fun getBindInfo() {
        mUserRepo.getBindInfo().subscribe({
            mBindInfoLD.value = it
        }, {
            mBindInfoLD.value = null
        }).autoDispose(this)
    }

    fun getHeadIcon() {
        mUserRepo.getHeadIcon().subscribe({
            // A successful response whose data is null emits the same null as an error.
            mHeadIconLD.value = it.data
        }, {
            mHeadIconLD.value = null
        }).autoDispose(this)
    }

    fun getScreenInfo(type: Int) {
        mUserRepo.getScreenInfo(type).subscribe({
            mScreenInfoLD.value = it
        }, {
            mScreenInfoLD.value = null
        }).autoDispose(this)
    }

    fun getUserInfo() {
        mUserRepo.getUserInfo().subscribe({
            // Saves the phone before observers are notified, and stores an empty string when the
            // data or phone is missing.
            UserDao.setUserPhone(it.data?.phone ?: "")
            // Persists checkStatus under this key, defaulting to 0 when the data or field is
            // absent.
            SPStaticUtils.put("sp_virtual_check_status", it.data?.checkStatus ?: 0)
            // Unlike the other methods, this uses postValue, so delivery to observers is queued
            // rather than synchronous, after both cache writes.
            mUserInfoLD.postValue(it)
        }, {
            // On error the stored phone and check status keep their earlier values.
            mUserInfoLD.value = null
        }).autoDispose(this)
    }

    fun getUserProfile() {
        mUserRepo.getUserProfile().subscribe({
            mGetUserProfileLD.value = it
        }, {
            mGetUserProfileLD.value = null
        }).autoDispose(this)
    }

    fun logout() {
        mAccountRepo.logout().subscribe({
            // The logout result is unwrapped, so a success with null data looks like a failure.
            mLogoutLD.value = it.data
        }, {
            mLogoutLD.value = null
        }).autoDispose(this)
    }

    fun unBind(type: Int) {
        mUserRepo.unBind(type).subscribe({
            mUnBindLD.value = it
        }, {
            mUnBindLD.value = null
        }).autoDispose(this)
    }

    fun uploadImage(type: Int, uploadFile: File) {
        mUserRepo.uploadImage(type, uploadFile).subscribe({
            // Emits only the returned string payload; the type argument is passed through to the
            // repository unchanged.
            mUploadImageLD.value = it.data
        }, {
            mUploadImageLD.value = null
        }).autoDispose(this)
    }
}

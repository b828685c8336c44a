/*
 * Loads sign data and sign-check status from SignRepo into two LiveData fields, with each
 * subscription tied to this ViewModel through autoDispose.
 */
package com.calmevel.zilihjAndroid.user.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.main.bean.SignBean
import com.calmevel.zilihjAndroid.user.bean.SignCheckBean
import com.calmevel.zilihjAndroid.user.repo.SignRepo

class SignViewModel : RxViewModel() {

    val repo = SignRepo()

    val signData = MutableLiveData<SignBean>()

    val signCheckData = MutableLiveData<SignCheckBean>()

    fun getSign() {
        val subscribe = repo.getSign().subscribe({
            signData.value = it.data
        }, {})
        subscribe.autoDispose(this)
    }

    fun isSign() {
        // Skips the request when UserDao reports no identity, leaving signCheckData unchanged.
        if (UserDao.isNoIdentity()) return
        val subscribe = repo.isSign().subscribe({
            signCheckData.value = it.data
        }, {})
        subscribe.autoDispose(this)
    }
}

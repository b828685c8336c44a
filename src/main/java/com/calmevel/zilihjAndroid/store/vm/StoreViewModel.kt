/*
 * Fetches the store's book configuration and exposes it through mStoreConfig; a stream error sets
 * it to null, and the subscription is disposed with the view model.
 */
package com.calmevel.zilihjAndroid.store.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.store.bean.MottoBookStoreConfigBean
import com.calmevel.zilihjAndroid.store.repo.StoreRepo

class StoreViewModel : RxViewModel() {
    val repo = StoreRepo()
    var mStoreConfig = MutableLiveData<MottoBookStoreConfigBean?>()
    fun getStoreConfig() {
        val disposable = repo.getStoreBookConfig().subscribe({
            // The response's success flag is not checked, so the data is published as it comes and
            // may be null.
            mStoreConfig.value = it.data
        }) {
            mStoreConfig.value = null
        }
        disposable.autoDispose(this)
    }
}

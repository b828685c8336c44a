/*
 * Fetches one page of store books for a type and publishes it in mBookList, with the subscription
 * disposed together with the view model.
 */
package com.calmevel.zilihjAndroid.store.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import com.calmevel.zilihjAndroid.store.repo.StoreRepo

class StoreChildViewModel : RxViewModel() {
    val repo=StoreRepo()
    var mBookList = MutableLiveData<List<StoreBookListBean>?>()

    fun getStoreBookList(pageNum:Int,pageSize:Int,type:Int){
        val disposable = repo.getStoreBookList(pageNum, pageSize, type).subscribe({
            // A response without data yields an empty list, whereas a stream error yields null, so
            // observers can tell "no books" from "failed".
            mBookList.value = it.data ?: emptyList()
        }) {
            mBookList.value = null
        }
        disposable.autoDispose(this)
    }

}

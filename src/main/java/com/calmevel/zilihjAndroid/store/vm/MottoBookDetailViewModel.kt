/*
 * Loads and holds the state of one motto book's detail screen, all keyed by the entry's
 * mottoBookId. Each fetch subscribes to a StoreRepo call, writes the outcome into a LiveData for
 * the UI to observe, and ties the subscription's lifetime to this view model through autoDispose.
 * Failures become null or an empty list rather than errors, so observers must treat those values
 * as the failure signal.
 */
package com.calmevel.zilihjAndroid.store.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.store.MottoBookDetailEntry
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.store.bean.StorePayConfig
import com.calmevel.zilihjAndroid.store.repo.StoreRepo

class MottoBookDetailViewModel(private val entry: MottoBookDetailEntry) : RxViewModel() {
    private val storeRepo = StoreRepo()
    var detailModelData = MutableLiveData<MottoBookDetailBean?>()
    var mottoList = MutableLiveData<List<MottoDetailBean>?>()
    var payConfig = MutableLiveData<List<StorePayConfig>?>()
    var selectedPayConfig = MutableLiveData<StorePayConfig?>()

    fun deleteBook(id: String,finish:()->Unit) {
        // finish runs only for a successful response; unsuccessful responses and the empty error
        // handler both end silently without telling the caller.
        val disposable = storeRepo.deleteMottoBook(id).subscribe({
            if (it.isSuccess) {
                finish()
            }
        }) {}
        disposable.autoDispose(this)
    }

    fun fetchBookConfig() {
        val disposable = storeRepo.getBookPayConfig(entry.mottoBookId).subscribe({
            if (it.isSuccess) {
                val configs = it.data?.payConfig ?: emptyList()
                // Selects the first config only when nothing is selected yet, so a refetch keeps
                // the user's earlier choice; the selection is set before payConfig so its
                // observers already see it.
                if (configs.isNotEmpty() && selectedPayConfig.value == null) {
                    selectedPayConfig.value = configs.first()
                }
                payConfig.value = configs
            } else {
                payConfig.value = emptyList()
            }
        }) {
            payConfig.value = emptyList()
        }
        disposable.autoDispose(this)
    }

    fun fetchDetail() {
        // The entry type picks the endpoint (store catalogue versus the user's own book); because
        // this when is an expression with no else, each new entry subtype needs a branch here.
        val observable = when (entry) {
            is MottoBookDetailEntry.Store -> storeRepo.getStoreBookDetail(entry.mottoBookId)
            is MottoBookDetailEntry.User -> storeRepo.getUserMottoBookDetail(entry.mottoBookId)
        }
        val disposable = observable.subscribe({
            // Unlike the other fetches this does not check isSuccess, so an unsuccessful response
            // still publishes whatever data it carries.
            detailModelData.value = it.data
        }) {
            detailModelData.value = null
        }
        disposable.autoDispose(this)
    }

    fun fetchMottoList(pageNum:Int,pageSize:Int){
        val disposable=
            storeRepo.userCustomMottoList(pageNum = pageNum,pageSize = pageSize, mottoBookId = entry.mottoBookId).subscribe(
                {
                    if (it.isSuccess){
                        // A successful page with no data becomes an empty list, kept distinct from
                        // the null that marks failure.
                        mottoList.value=it.data ?: emptyList()
                    }else{
                        mottoList.value=null
                    }
                }
            ) {
                mottoList.value=null
            }
        disposable.autoDispose(this)
    }
}

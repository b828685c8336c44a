/*
 * Loads data for the motto widget: book entries come from an Rx call and go both to a LiveData and
 * to the caller's callbacks, while motto details come from a suspend call that returns the raw
 * Retrofit response.
 */
package com.calmevel.zilihjAndroid.appWidget.vm

import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihjAndroid.appWidget.bean.WidgetBookListBean
import com.calmevel.zilihjAndroid.appWidget.helper.FetchMottoType
import com.calmevel.zilihjAndroid.appWidget.repo.AppWidgetRepo
import com.calmevel.zilihjAndroid.base.RxViewModel
import com.calmevel.zilihjAndroid.base.autoDispose
import com.calmevel.zilihjAndroid.home.bean.MottoDetailBean
import retrofit2.Response

class MottoWidgetViewModel : RxViewModel() {


    private val repo = AppWidgetRepo()

    private val mMottoBookIdsLD = MutableLiveData<List<WidgetBookListBean>>()

    fun getMMottoBookIdsLD() = mMottoBookIdsLD

    fun getMottoBookIds(finish: (data: List<WidgetBookListBean>) -> Unit, failure: () -> Unit) {
        repo.getMottoBookIds()
            .subscribe({
                // A null data field becomes an empty list, so a successful call never publishes
                // null.
                mMottoBookIdsLD.value = it.data?: emptyList()
                finish(it.data?: emptyList())
            }, {
                // Null here marks failure, as distinct from an empty successful result.
                mMottoBookIdsLD.value = null
                failure()
            }).autoDispose(this)
    }

    suspend fun getMottoDetail(type: FetchMottoType): Response<ResponseBean<List<MottoDetailBean>>> {
        return repo.getWidgetMotto(type)
    }
}

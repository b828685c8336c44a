/*
 * Passes widget data requests on to AppWidgetRepo, either returning the repo's suspend results
 * directly or subscribing to its Observables and reporting through callbacks. Each subscription is
 * tied to this RxViewModel with autoDispose. The activity list and book list calls also copy their
 * results into LiveData. They set an empty list when a response carries no data and null on error,
 * so observers can tell a failure apart from an empty result.
 */
package com.calmevel.zilihj.originappwidget.viewModel

import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseAppModule.RxViewModel
import com.calmevel.zilihj.baseAppModule.autoDispose
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihj.originappwidget.bean.WidgetBookListBean
import com.calmevel.zilihj.originappwidget.helper.FetchMottoType
import com.calmevel.zilihj.originappwidget.repo.AppWidgetRepo
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

class MottoWidgetViewModel : RxViewModel() {

    private val repo = AppWidgetRepo()

    val mMottoBookIdsLD = MutableLiveData<List<WidgetBookListBean>>()
    val mActivityListLD = MutableLiveData<List<DynamicActivityBean>>()

    suspend fun getActivityDetail(widgetId: String, recordId: String): Response<ResponseBean<DynamicActivityBean>>? {
        return repo.getActivityDetail(widgetId, recordId)
    }

    fun getActivityList(kindId: String,
                        finish: (List<DynamicActivityBean>) -> Unit,
                        failure: () -> Unit) {
        // kindId goes to the repo as the widget id.
        repo.getActivityList(kindId).subscribe(Consumer {
            // Null data becomes an empty list for both the LiveData and finish.
            mActivityListLD.value = it.data ?: emptyList()
            finish(it.data ?: emptyList())
        }, Consumer {
            // Null marks the failure for observers, which an empty list could not do.
            mActivityListLD.value = null
            failure()
        }).autoDispose(this)
    }

    fun getMottoBookIds(finish: (List<WidgetBookListBean>) -> Unit,
                        failure: (String?) -> Unit) {
        repo.getMottoBookIds().subscribe(Consumer {
            mMottoBookIdsLD.value = it.data ?: emptyList()
            finish(it.data ?: emptyList())
        }, Consumer {
            mMottoBookIdsLD.value = null
            failure(it.message)
        }).autoDispose(this)
    }

    suspend fun getMottoDetail(type: FetchMottoType)
            : Response<ResponseBean<List<MottoDetailBean>>>? {
        return repo.getWidgetMotto(type)
    }

    fun getMottoDetailAsync(type: FetchMottoType,
                       finish: (List<MottoDetailBean>) -> Unit,
                       failure: () -> Unit) {
        repo.getWidgetMottoAsync(type).subscribe(Consumer {
            // Reads data from the retrofit Response body. A missing body or missing data still
            // calls finish with an empty list, so failure runs only on a stream error, and this
            // call updates no LiveData.
            finish(it.body()?.data ?: emptyList())
        }, Consumer {
            failure()
        }).autoDispose(this)
    }
}

/*
 * Fetches dynamic activity data for an app widget through the ApiServiceAppWidget service from
 * HttpManager. The detail call suspends until the Rx stream emits. The list call stays an
 * Observable, moved onto io and main schedulers with a result-handling operator lifted in.
 */
package com.calmevel.zilihjAndroid.appWidget.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihjAndroid.common.api.ApiServiceAppWidget
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import retrofit2.Response

class DynamicActivityRepo {

    suspend fun getActivityDetail(
        widgetId: String,
        recordId: String,
    ): Response<ResponseBean<DynamicActivityBean>>? {
        // awaitFirstOrNull gives null if the Observable completes without emitting, which is why
        // the return type is nullable.
        return HttpManager.getApiService<ApiServiceAppWidget>().getActivityDetail(widgetId, recordId).awaitFirstOrNull()
    }

    fun getActivityList(
        widgetId: String,
    ): Observable<ResponseBean<List<DynamicActivityBean>>> {
        return HttpManager.getApiService<ApiServiceAppWidget>().getActivityList(widgetId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
}

/*
 * Fetches widget data from the network. getMottoBookIds returns an Observable of the book list
 * that runs on the io scheduler, delivers on main, and passes through the shared result-handling
 * operator. getWidgetMotto turns a FetchMottoType into a widget id, book id and row limit, then
 * suspends until the detail request emits. It returns null when a book request has no book id or
 * the stream completes without a value.
 */
package com.calmevel.zilihjAndroid.appWidget.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency
import com.calmevel.zilihjAndroid.appWidget.bean.WidgetBookListBean
import com.calmevel.zilihjAndroid.appWidget.helper.FetchMottoType
import com.calmevel.zilihjAndroid.common.api.ApiServiceAppWidget
import com.calmevel.zilihjAndroid.home.bean.MottoDetailBean
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import retrofit2.Response

class AppWidgetRepo {

    fun getMottoBookIds(): Observable<ResponseBean<List<WidgetBookListBean>>> {
        return HttpManager.getApiService<ApiServiceAppWidget>().getZiBooksList()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    suspend fun getWidgetMotto(type: FetchMottoType): Response<ResponseBean<List<MottoDetailBean>>>? {
        return when(type){
            is FetchMottoType.BOOK ->{
                // A BOOK request without a book id returns null right away and makes no network
                // call.
                getWidgetMotto(type.widgetId,type.bookId ?: return null,null)
            }
            is FetchMottoType.COLLECT ->{
                // The collect frequency sets the limit: PAGE_1 gives 1, PAGE_5 gives 5, and
                // PAGE_ALL passes null. The book id is the fixed "-1".
                val queryLimit = when(type.frequency){
                    CollectRefreshFrequency.PAGE_1 -> 1
                    CollectRefreshFrequency.PAGE_5 -> 5
                    CollectRefreshFrequency.PAGE_ALL -> null
                }
                getWidgetMotto(type.widgetId,"-1",queryLimit)
            }
        }
    }

    private suspend fun getWidgetMotto(widgetId:String,bookId: String,limit:Int?): Response<ResponseBean<List<MottoDetailBean>>>? {
        // awaitFirstOrNull takes only the first emission, gives null if the Observable completes
        // empty, and throws its error to the suspended caller.
        return HttpManager.getApiService<ApiServiceAppWidget>().getMottoDetail(1,1,2,widgetId,null,bookId,limit).awaitFirstOrNull()
    }


}

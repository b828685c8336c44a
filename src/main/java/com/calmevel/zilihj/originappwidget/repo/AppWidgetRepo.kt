/*
 * Builds the widget's network requests on the MiApiServiceAppWidget service from HttpManager,
 * offering each one as an RxJava Observable composed with RxSchedulers.io2main or as a suspend
 * call that awaits the first emission. The public motto methods turn a FetchMottoType into a
 * widget id, a book id and an optional collect count. They then delegate to private overloads that
 * send the same getMottoDetail request. The activity list and book list requests also pass through
 * liftHandleResult and emit the ResponseBean itself rather than a retrofit Response.
 */
package com.calmevel.zilihj.originappwidget.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.originappwidget.api.MiApiServiceAppWidget
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihj.originappwidget.bean.WidgetBookListBean
import com.calmevel.zilihj.originappwidget.helper.FetchMottoType
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import retrofit2.Response

class AppWidgetRepo {

    suspend fun getWidgetMotto(type: FetchMottoType): Response<ResponseBean<List<MottoDetailBean>>>? {
        // BOOK sends its own bookId with no count, while COLLECT sends "-1" as the book id with a
        // count taken from the refresh frequency.
        return when (type) {
            is FetchMottoType.BOOK -> {
                getWidgetMotto(type.widgetId, type.bookId, null)
            }

            is FetchMottoType.COLLECT -> {
                // This when is an expression with no else branch, so a new CollectRefreshFrequency
                // value will not compile until it is mapped here. For example, PAGE_5 sends
                // collectCount 5 and PAGE_ALL sends null.
                val collectCount = when (type.frequency) {
                    CollectRefreshFrequency.PAGE_ALL -> null
                    CollectRefreshFrequency.PAGE_1 -> 1
                    CollectRefreshFrequency.PAGE_5 -> 5
                }
                getWidgetMotto(type.widgetId, "-1", collectCount)
            }
        }
    }

    /**
     * Applies the same type mapping as the suspend getWidgetMotto but returns the Observable for
     * the caller to subscribe to.
     */
    fun getWidgetMottoAsync(type: FetchMottoType): Observable<Response<ResponseBean<List<MottoDetailBean>>>> {
        return when (type) {
            is FetchMottoType.BOOK -> {
                getWidgetMottoAsync(type.widgetId, type.bookId, null)
            }

            is FetchMottoType.COLLECT -> {
                val collectCount = when (type.frequency) {
                    CollectRefreshFrequency.PAGE_ALL -> null
                    CollectRefreshFrequency.PAGE_1 -> 1
                    CollectRefreshFrequency.PAGE_5 -> 5
                }
                getWidgetMottoAsync(type.widgetId, "-1", collectCount)
            }
        }
    }

    /**
     * The constant leading arguments and the null slot match the suspend overload exactly, so a
     * change to the request must be made in both.
     */
    private fun getWidgetMottoAsync(widgetId: String, mottoBookId: String?, collectCount: Int?)
            : Observable<Response<ResponseBean<List<MottoDetailBean>>>> {
        return HttpManager.getApiService<MiApiServiceAppWidget>()
                .getMottoDetail(1, 1, 2, widgetId,
                        null, mottoBookId, collectCount)
            .compose(RxSchedulers.io2main())
    }

    /**
     * awaitFirstOrNull returns null if the stream completes without emitting and rethrows a stream
     * error into the calling coroutine; unlike the Observable overload, no io2main composition is
     * applied.
     */
    private suspend fun getWidgetMotto(widgetId: String, mottoBookId: String?, collectCount: Int?)
            : Response<ResponseBean<List<MottoDetailBean>>>? {
        return HttpManager.getApiService<MiApiServiceAppWidget>()
            .getMottoDetail(1, 1, 2, widgetId,
                null, mottoBookId, collectCount).awaitFirstOrNull()
    }

    suspend fun getActivityDetail(widgetId: String, recordId: String): Response<ResponseBean<DynamicActivityBean>>? {
        return HttpManager.getApiService<MiApiServiceAppWidget>()
            .getActivityDetail(widgetId, recordId).awaitFirstOrNull()
    }

    /**
     * Unlike the motto calls, this also lifts through liftHandleResult.
     */
    fun getActivityList(widgetId: String): Observable<ResponseBean<List<DynamicActivityBean>>> {
        return HttpManager.getApiService<MiApiServiceAppWidget>()
            .getActivityList(widgetId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getMottoBookIds(): Observable<ResponseBean<List<WidgetBookListBean>>> {
        return HttpManager.getApiService<MiApiServiceAppWidget>()
            .getZiBooksList()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

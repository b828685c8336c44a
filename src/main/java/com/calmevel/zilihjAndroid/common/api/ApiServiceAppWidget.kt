/*
 * Declares the Retrofit endpoints for widgets: the widget book list, a paged motto list, and the
 * widget activity list and detail. Each returns Observable<Response<ResponseBean<T>>>.
 */
package com.calmevel.zilihjAndroid.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihj.originappwidget.bean.WidgetBookListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiServiceAppWidget {

    @GET("/api/mottoIndex/widgetBookList")
    fun getZiBooksList(): Observable<Response<ResponseBean<List<WidgetBookListBean>>>>

    /**
     * Paging is by pageNum and pageSize. widgetId, mottoId, mottoBookId and collectCount are
     * nullable, and Retrofit leaves each one out of the query when it is null, so callers send
     * only the filters they have.
     */
    @GET("/api/mottoIndex/v3/widgetMottoList")
    fun getMottoDetail(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("queryType") queryType: Int,
        @Query("widgetId") widgetId: String?,
        @Query("mottoId") mottoId: String?,
        @Query("mottoBookId") mottoBookId: String?,
        @Query("collectCount") collectCount: Int?
    ): Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    @GET("/api/activity/widgetList")
    fun getActivityList(
        @Query("widgetId") widgetId: String,
    ): Observable<Response<ResponseBean<List<DynamicActivityBean>>>>

    /**
     * Both ids are required non-null strings, so every detail request carries widgetId and
     * recordId.
     */
    @GET("/api/activity/widgetDetail")
    fun getActivityDetail(
        @Query("widgetId") widgetId: String,
        @Query("recordId") recordId: String,
    ): Observable<Response<ResponseBean<DynamicActivityBean>>>
}

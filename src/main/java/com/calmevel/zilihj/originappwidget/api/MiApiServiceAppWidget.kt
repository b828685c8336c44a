/*
 * Retrofit service for the widget's motto, book and activity endpoints. Each method returns an
 * RxJava3 Observable of a Retrofit Response around a ResponseBean. Callers therefore see both the
 * HTTP status and the wrapped payload.
 */
package com.calmevel.zilihj.originappwidget.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihj.originappwidget.bean.WidgetBookListBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MiApiServiceAppWidget {

    @GET("/api/mottoIndex/widgetBookList")
    fun getZiBooksList(): Observable<Response<ResponseBean<List<WidgetBookListBean>>>>


    /**
     * Paged motto query using pageNum and pageSize. Retrofit leaves out any nullable query
     * argument passed as null, so widgetId, mottoId, mottoBookId and collectCount are sent only
     * when set.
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


    /**
     * 获取活动列表
     */
    @GET("/api/activity/widgetList")
    fun getActivityList(@Query("widgetId") widgetId: String): Observable<Response<ResponseBean<List<DynamicActivityBean>>>>

    /**
     * 活动详情
     */
    @GET("/api/activity/widgetDetail")
    fun getActivityDetail(
        @Query("widgetId") widgetId: String,
        @Query("recordId") recordId: String
    ): Observable<Response<ResponseBean<DynamicActivityBean>>>

}

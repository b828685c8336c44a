/*
 * Declares the Retrofit endpoints for the book store and for payments: a book's pay configuration,
 * order creation, charge status lookup by trade number, redemption by code, order confirmation,
 * and the store's configuration, book list and book detail. Each call returns a cold RxJava
 * Observable of Response<ResponseBean<T>>, so nothing is sent until subscription. The HTTP status
 * stays visible beside the server's envelope.
 */
package com.calmevel.zilihjAndroid.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihjAndroid.pay.PayConfirmBean
import com.calmevel.zilihjAndroid.pay.PaymentInfoBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookPayInfoModel
import com.calmevel.zilihjAndroid.store.bean.MottoBookStoreConfigBean
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every POST call here sends its arguments as query parameters and has no body. getStoreBookList
 * takes nullable Int parameters, and Retrofit omits any that are null, e.g. passing only pageNum 1
 * yields just pageNum=1. getChargeStatus returns the status as a bare Int.
 */
interface ApiServiceStore {

    /**
     * 书籍支付配置信息
     * */
    @GET("/api/pay/bookConfig")
    fun getBookConfig(@Query("mottoBookId")mottoBookId:String): Observable<Response<ResponseBean<MottoBookPayInfoModel>>>


    /**
     * 支付状态查询
     * */
    @GET("/api/pay/chargeStatus")
    fun getChargeStatus(@Query("tradeNo")tradeNo:String): Observable<Response<ResponseBean<Int>>>


    /**
     * 兑换书籍
     * */
    @POST("/api/pay/redeemPay")
    fun redeemPay(@Query("code")code:String):Observable<Response<ResponseBean<Void>>>

    /**
     * 创建购买订单
     * */
    @POST("/api/pay/pay")
    fun postPayment(@Query("payType")payType:Int,@Query("payId")payId:String):Observable<Response<ResponseBean<PaymentInfoBean>>>



    /**
     * 获取商城书籍配置信息
     * */
    @GET("/api/mottoShop/config")
    fun getStoreBookConfig(): Observable<Response<ResponseBean<MottoBookStoreConfigBean>>>

    /**
     * 商城书籍列表
     * */
    @GET("/api/mottoShop/mottoBooks")
    fun getStoreBookList(@Query("pageNum")pageNum:Int?,@Query("pageSize")pageSize:Int?,@Query("queryType")queryType:Int?): Observable<Response<ResponseBean<List<StoreBookListBean>>>>

    /**
     * 书籍详情
     * */
    @GET("/api/mottoIndex/bookDetail")
    fun getStoreBookDetail(@Query("mottoBookId")mottoBookId:String): Observable<Response<ResponseBean<MottoBookDetailBean>>>


    /**
     * 获取支付订单实体
     * */
    @POST("/api/pay/payConfirm")
    fun getPayConfirm(@Query("payId")payId:String):Observable<Response<ResponseBean<PayConfirmBean>>>
}

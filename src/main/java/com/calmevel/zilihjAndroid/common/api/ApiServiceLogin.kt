/*
 * Declares Retrofit endpoints for sending and checking verification codes and for binding phone
 * numbers. Every parameter is a non-null String sent as a query parameter on a POST, so unlike
 * ApiService.bindPhone nothing here is form-encoded.
 */
package com.calmevel.zilihjAndroid.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceLogin {

    @POST("/api/account/sendChangeOldVCode")
    fun sendChangeOldVCode(): Observable<Response<ResponseBean<Void>>>

    /**
     * Takes only the code; as with sendChangeOldVCode, no phone is passed.
     */
    @POST("/api/account/checkChangeOldVCode")
    fun checkChangeOldVCode(@Query("vcode") vCode: String): Observable<Response<ResponseBean<Void>>>

    @POST("/api/account/sendChangeNewVCode")
    fun sendChangeNewVCode(@Query("phone") phone: String): Observable<Response<ResponseBean<Void>>>

    @POST("/api/account/bindNewPhone")
    fun bindNewPhone(@Query("phone") phone: String, @Query("vcode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>

    @POST("/api/account/sendBindVCode")
    fun sendBindVCode(@Query("phone") phone: String): Observable<Response<ResponseBean<Void>>>

    @POST("/api/account/bindPhone")
    fun bindPhone(@Query("phone") phone: String, @Query("vcode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>
}

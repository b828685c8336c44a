/*
 * Declares the Retrofit endpoints for login and binding, user profile, sign-in tasks, game
 * downloads, VIP configuration, withdrawals and system config. Every method returns an Observable
 * of Response<ResponseBean<T>>, which keeps the HTTP status and headers visible alongside the
 * parsed body. Nothing is sent until the Observable is subscribed. Depending on each annotation,
 * parameters travel as form fields, query strings, JSON bodies, multipart parts or headers.
 */
package com.calmevel.zilihjAndroid.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.common.basegame.SysConfigBean
import com.calmevel.zilihjAndroid.common.login.bean.BindInfoBean
import com.calmevel.zilihjAndroid.common.login.bean.SmsCodeBean
import com.calmevel.zilihjAndroid.main.bean.RouteBean
import com.calmevel.zilihjAndroid.main.bean.SignBean
import com.calmevel.zilihjAndroid.main.bean.SignResultBean
import com.calmevel.zilihjAndroid.user.bean.SignCheckBean
import com.calmevel.zilihjAndroid.user.bean.UserDetailBean
import com.calmevel.zilihjAndroid.user.bean.UserInfoBean
import com.calmevel.zilihjAndroid.user.bean.VipPriceConfigBean
import com.calmevel.zilihjAndroid.user.bean.VipRightConfigBean
import com.calmevel.zilihjAndroid.user.bean.WithDrawSelectBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    @GET("/api/user/getHomeBase")
    fun getUserInfo(): Observable<Response<ResponseBean<UserDetailBean>>>

    @GET("/api/user/getHomeDetailInfo")
    fun getUserProfile(): Observable<Response<ResponseBean<UserInfoBean>>>

    /**
     * FormUrlEncoded puts phone and vcode in the request body as form fields. Retrofit drops a
     * field whose value is null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/account/destroy")
    fun destroy(@Field("phone") phone: String?, @Field("vcode") vcode: String?): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * The configured Retrofit converter serialises the JsonObject as the request body.
     */
    @POST("/api/user/profile/editUserProfile")
    fun editUserProfile(@Body body: JsonObject?): Observable<Response<ResponseBean<String>>>

    @POST("/api/user/feedback")
    fun feedback(@Body body: JsonObject): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/phoneLogin")
    fun postPhoneLogin(@Field("phone") phone: String?, @Field("vcode") vcode: String?): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * Unlike postPhoneLogin, phone goes in the URL query string of a POST with no form body. A
     * null phone leaves the parameter out.
     */
    @POST("/api/account/sendLoginVCode")
    fun postSendLoginVCode(@Query("phone") phone: String?): Observable<Response<ResponseBean<SmsCodeBean>>>

    @FormUrlEncoded
    @POST("/api/account/wechatLogin")
    fun wxLogin(@Field("code") code: String?, @Field("type") type: Int): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * All three values are query parameters on a POST, not form fields as in wxLogin.
     */
    @POST("/api/account/qqLogin")
    fun qqLogin(
        @Query("openid") openid: String?,
        @Query("accessToken") accessToken: String?,
        @Query("type") type: Int
    ): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/integratedLogin")
    fun postIntegratedLogin(
        @Field("phoneToken") phoneToken: String?,
        @Field("type") type: Int
    ): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * Each header parameter maps to its named x- header, and the device data goes as the raw
     * RequestBody. Retrofit leaves out any header whose value is null.
     */
    @POST("/api/sdk/register")
    fun sdkRegister(
        @Header("x-time") time: String?, @Header("x-sdk-version") xSdkVersion: String?, @Header("x-package-name") xPackageName: String?,
        @Header("x-deviceId") xAndroidid: String?, @Header("x-system-version") xRelease: String?, @Body requestBody: RequestBody?
    ): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * Uses the same header names and body type as sdkRegister.
     */
    @POST("/api/sdk/deviceUpdate")
    fun deviceUpdate(
        @Header("x-time") time: String?, @Header("x-sdk-version") xSdkVersion: String?, @Header("x-package-name") xPackageName: String?,
        @Header("x-deviceId") xAndroidid: String?, @Header("x-system-version") xRelease: String?, @Body requestBody: RequestBody?
    ): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * Uses the same path as ApiServiceLogin.bindPhone, but here phone and vcode are form fields
     * rather than query parameters.
     */
    @FormUrlEncoded
    @POST("/api/account/bindPhone")
    fun bindPhone(@Field("phone") phone: String?, @Field("vcode") vcode: String?): Observable<Response<ResponseBean<LoginBean>>>

    @POST("/api/account/logout")
    fun logout(): Observable<Response<ResponseBean<LoginBean>>>

    @POST("/api/sdk/userBehavior")
    fun userBehavior(@Body body: JsonObject?): Observable<Response<ResponseBean<Void>>>

    /**
     * Takes the token as an explicit non-null header argument named token, so Kotlin callers must
     * supply one.
     */
    @POST("/api/account/confirmLogin")
    fun confirmLogin(@Header("token") token: String): Observable<Response<ResponseBean<Void>>>

    /**
     * content, type and extendParm are URL-encoded into the query string, so long content
     * lengthens the request URL.
     */
    @POST("/api/behavior/submitErrorRecord")
    fun submitErrorRecord(
        @Query("content") content: String?,
        @Query("type") type: String?,
        @Query("extendParm") extendParm: String?
    ): Observable<Response<ResponseBean<Void>>>

    @GET("api/user/getHeadIcon")
    fun getHeadIcon(): Observable<Response<ResponseBean<List<String>>>>

    @POST("/api/common/clipBoard")
    fun clipBoard(@Body jsonObject: JsonObject): Observable<Response<ResponseBean<RouteBean>>>

    @GET("/api/task/getSign")
    fun getSign(): Observable<Response<ResponseBean<SignBean>>>

    @POST("/api/task/sign")
    fun sign(): Observable<Response<ResponseBean<SignResultBean>>>

    @GET("/api/task/isSign")
    fun isSign(): Observable<Response<ResponseBean<SignCheckBean>>>

    /**
     * With ResponseBean<Void>, no typed data comes back; only the wrapper and the HTTP status are
     * usable.
     */
    @POST("/api/game/userWantDownload")
    fun wantDownload(@Query("gameId") gameId: String?): Observable<Response<ResponseBean<Void>>>

    @POST("/api/game/gameDownload")
    fun postGameDownload(
        @Query("appPackage") appPackage: String?,
        @Query("type") type: Int
    ): Observable<Response<ResponseBean<Void>>>

    @GET("/api/pay/vipRights")
    fun getVipRights(@Query("configId") configId: String?, @Query("platform") platform: Int): Observable<Response<ResponseBean<List<VipRightConfigBean>>>>

    @GET("/api/pay/vipConfig")
    fun getVipConfig(): Observable<Response<ResponseBean<List<VipPriceConfigBean>>>>

    @GET("/api/account/getBindInfo")
    fun getBindInfo(): Observable<Response<ResponseBean<BindInfoBean>>>

    /**
     * Multipart request. type is sent as a part named type from a prepared RequestBody, while file
     * is a MultipartBody.Part that carries its own name and filename.
     */
    @Multipart
    @POST("/api/common/uploadImage")
    fun uploadImage(@Part("type") type: RequestBody?, @Part file: MultipartBody.Part): Observable<Response<ResponseBean<String>>>

    /**
     * Form-encoded like bindPhone, with the Int type as the only field.
     */
    @FormUrlEncoded
    @POST("/api/account/unBind")
    fun unBind(@Field("type") type: Int): Observable<Response<ResponseBean<LoginBean>>>

    @GET("/api/apply/getScreenInfo")
    fun getScreenInfo(@Query("type") type: Int): Observable<Response<ResponseBean<List<WithDrawSelectBean>>>>

    @POST("/api/apply/bindWechat")
    fun bindWechat(@Query("code") code: String?,@Query("name") name:String?): Observable<Response<ResponseBean<LoginBean>>>

    /**
     * All four values, including both image URLs, are query parameters on a POST, and null ones
     * are omitted.
     */
    @POST("/api/apply/idcardAudit")
    fun idcardAudit(
        @Query("idcard") idCard: String?, @Query("name") name: String?, @Query("cardFrontImgUrl") cardFrontImgUrl: String?,
        @Query("cardBackImgUrl") cardBackImgUrl: String?
    ): Observable<Response<ResponseBean<Void>>>

    @GET("/api/common/getSysConf")
    fun getSysConfig(): Observable<Response<ResponseBean<SysConfigBean>>>

    @GET("/api/account/saveApkUpdateInfo")
    fun saveApkUpdateInfo(): Observable<Response<ResponseBean<Void>>>

}

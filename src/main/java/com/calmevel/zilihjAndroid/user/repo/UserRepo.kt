/*
 * Groups account and profile requests of ApiService into Observables for callers. Each method
 * builds any request body locally, gets the service from HttpManager, applies the
 * RxSchedulers.io2main transformer and then lifts liftHandleResult. It returns a ResponseBean
 * typed for that endpoint. Only feedback and uploadImage assemble bodies here; the other methods
 * forward their arguments unchanged.
 */
package com.calmevel.zilihjAndroid.user.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.common.login.bean.BindInfoBean
import com.calmevel.zilihjAndroid.user.bean.UserDetailBean
import com.calmevel.zilihjAndroid.user.bean.UserInfoBean
import com.calmevel.zilihjAndroid.user.bean.WithDrawSelectBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepo {

    /**
     * Phone binding, WeChat binding and unBind all answer with a LoginBean, so callers handle the
     * same response type from each.
     */
    fun bindPhone(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>()
            .bindPhone(phone, vCode)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun bindWechat(code: String, name: String): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>()
            .bindWechat(code, name)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * With a Void payload, only the ResponseBean wrapper carries information back to callers; the
     * token is forwarded as given.
     */
    fun confirmLogin(token: String): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiService>()
            .confirmLogin(token)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * The caller's JsonObject is passed through as is; no keys are added or checked here.
     */
    fun editUserProfile(body: JsonObject): Observable<ResponseBean<String>> {
        return HttpManager.getApiService<ApiService>()
            .editUserProfile(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * Builds the JSON body in place. content and qq are always added, even as empty strings, while
     * images follows the rule noted below. For example, images [a.png, b.png] becomes images
     * a.png,b.png, and an empty list leaves the key out.
     */
    fun feedback(content: String, qq: String, images: List<String>): Observable<ResponseBean<Void>> {
        val body = JsonObject()
        body.addProperty("content", content)
        // Images are sent as a single comma-separated field, omitted when there are none
        if (images.isNotEmpty()) {
            body.addProperty("images", images.joinToString(","))
        }
        body.addProperty("qq", qq)
        return HttpManager.getApiService<ApiService>()
            .feedback(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getBindInfo(): Observable<ResponseBean<BindInfoBean>> {
        return HttpManager.getApiService<ApiService>()
            .getBindInfo()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getHeadIcon(): Observable<ResponseBean<List<String>>> {
        return HttpManager.getApiService<ApiService>()
            .getHeadIcon()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getScreenInfo(type: Int): Observable<ResponseBean<List<WithDrawSelectBean>>> {
        return HttpManager.getApiService<ApiService>()
            .getScreenInfo(type)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getUserInfo(): Observable<ResponseBean<UserDetailBean>> {
        return HttpManager.getApiService<ApiService>()
            .getUserInfo()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getUserProfile(): Observable<ResponseBean<UserInfoBean>> {
        return HttpManager.getApiService<ApiService>()
            .getUserProfile()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    fun unBind(type: Int): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>()
            .unBind(type)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * Sends a two-part multipart request: imageType carries the type as text, and body carries the
     * file under form field file, labelled with the file's own name.
     */
    fun uploadImage(type: Int, uploadFile: File): Observable<ResponseBean<String>> {
        // asRequestBody does not read the file here; OkHttp streams it when the request is
        // written, so the file must still exist at that point.
        val requestFile = uploadFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", uploadFile.name, requestFile)
        // The type is sent as its decimal text, so type 3 becomes a part whose body is 3.
        val imageType = type.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return HttpManager.getApiService<ApiService>()
            .uploadImage(imageType, body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

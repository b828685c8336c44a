/*
 * Exposes account network calls as RxJava Observables: phone-code login, two social logins,
 * one-tap login, changing or binding a phone number, destroy and logout. Each method gets a
 * service from HttpManager (ApiService or ApiServiceLogin) and calls a single endpoint. It applies
 * the shared io2main transformer and then lifts liftHandleResult over the ResponseBean, so every
 * method builds the same kind of pipeline. No state is kept between calls.
 */
package com.calmevel.zilihjAndroid.common.login.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.common.api.ApiServiceLogin
import com.calmevel.zilihjAndroid.common.login.bean.SmsCodeBean
import io.reactivex.rxjava3.core.Observable

/**
 * The class has no fields, so one instance can be reused by any caller.
 */
class AccountRepo {

    fun postPhoneLogin(
        phone: String,
        vCode: String
    ): Observable<ResponseBean<LoginBean>> {
        // compose comes before lift, so the result operator is added after the scheduler
        // transformer in the chain. The explicit type argument on lift keeps the element type as
        // ResponseBean of LoginBean.
        return HttpManager.getApiService<ApiService>().postPhoneLogin(
            phone,
            vCode
        )
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }

    /**
     * This is the only method whose payload type is SmsCodeBean; the other methods use LoginBean
     * or Void.
     */
    fun sendLoginVCode(phone: String): Observable<ResponseBean<SmsCodeBean>> {
        return HttpManager.getApiService<ApiService>().postSendLoginVCode(
            phone
        )
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<SmsCodeBean>>(RxSchedulers.liftHandleResult<SmsCodeBean>())
    }

    fun wxLogin(code: String, type: Int): Observable<ResponseBean<LoginBean>> {
        // type is passed through unchanged, and its values are not checked here.
        return HttpManager.getApiService<ApiService>().wxLogin(code, type)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }

    fun qqLogin(openid: String, accessToken: String, type: Int): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>().qqLogin(openid, accessToken, type)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }

    /** 发送旧手机验证码 */
    fun sendChangeOldVCode(): Observable<ResponseBean<Void>> {
        // The phone change and bind calls go through ApiServiceLogin, not ApiService. With a Void
        // payload, subscribers get any usable data from the ResponseBean itself.
        return HttpManager.getApiService<ApiServiceLogin>().sendChangeOldVCode()
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<Void>>(RxSchedulers.liftHandleResult<Void>())
    }

    /** 校验旧手机验证码 */
    fun checkChangeOldVCode(vCode: String): Observable<ResponseBean<Void>> {
        // Nothing here requires sendChangeOldVCode to have been called first; the calls are
        // independent.
        return HttpManager.getApiService<ApiServiceLogin>().checkChangeOldVCode(vCode)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<Void>>(RxSchedulers.liftHandleResult<Void>())
    }

    /** 发送新手机验证码 */
    fun sendChangeNewVCode(phone: String): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiServiceLogin>().sendChangeNewVCode(phone)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<Void>>(RxSchedulers.liftHandleResult<Void>())
    }

    /** 绑定手机时发送信息 */
    fun sendBindVCode(phone: String): Observable<ResponseBean<Void>> {
        // This call has the same shape as sendChangeNewVCode but reaches a different endpoint.
        return HttpManager.getApiService<ApiServiceLogin>().sendBindVCode(phone)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<Void>>(RxSchedulers.liftHandleResult<Void>())
    }
    /** 绑定手机 */
    fun bindPhone(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiServiceLogin>().bindPhone(phone, vCode)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }
    /** 绑定新手机 */
    fun bindNewPhone(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        // bindNewPhone is separate from bindPhone. It does not check that checkChangeOldVCode has
        // succeeded.
        return HttpManager.getApiService<ApiServiceLogin>().bindNewPhone(phone, vCode)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }
    /**
     * destroy takes a phone number and a code, like postPhoneLogin, and yields a LoginBean
     * response.
     */
    fun destroy(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>().destroy(phone, vCode)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }
    /** 本机号一键登录 */
    fun postIntegratedLogin(phoneToken: String, type: Int): Observable<ResponseBean<LoginBean>>{
        // phoneToken and type are forwarded as given.
        return HttpManager.getApiService<ApiService>().postIntegratedLogin(phoneToken, type)
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }
    /**
     * logout sends no arguments, because this class holds no session data to pass.
     */
    fun logout(): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>().logout()
            .compose(RxSchedulers.io2main())
            .lift<ResponseBean<LoginBean>>(RxSchedulers.liftHandleResult<LoginBean>())
    }
}

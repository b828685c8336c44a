/*
 * Wraps four ApiService calls, obtained from HttpManager on each call, into Observables that emit
 * ResponseBean values. Every method follows the same pattern: it gets the service, applies
 * RxSchedulers.io2main() with compose, and then applies RxSchedulers.liftHandleResult() with lift,
 * in that order. The class holds no state, so calls do not depend on each other.
 */
package com.calmevel.zilihjAndroid.common.crepo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseModule.keepBean.LoginBean
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.common.basegame.SysConfigBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

class CommonRepo {

    fun getSysConfig(): Observable<ResponseBean<SysConfigBean>> {
        return HttpManager.getApiService<ApiService>().getSysConfig()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun saveApkUpdateInfo(): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiService>().saveApkUpdateInfo()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * sdkRegister and deviceUpdate take the same five strings and RequestBody, pass them through
     * to ApiService in the same order, and both emit a LoginBean.
     */
    fun sdkRegister(time: String, sdkVersion: String, packageName: String, deviceId: String, systemVersion: String, requestBody: RequestBody): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>().sdkRegister(time, sdkVersion, packageName, deviceId, systemVersion, requestBody)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun deviceUpdate(time: String, sdkVersion: String, packageName: String, deviceId: String, systemVersion: String, requestBody: RequestBody): Observable<ResponseBean<LoginBean>> {
        return HttpManager.getApiService<ApiService>().deviceUpdate(time, sdkVersion, packageName, deviceId, systemVersion, requestBody)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

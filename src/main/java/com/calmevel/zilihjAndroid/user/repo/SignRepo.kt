/*
 * Wraps the three check-in calls of ApiService in Observables. Each method gets the service from
 * HttpManager, applies the shared RxSchedulers.io2main transformer and then lifts liftHandleResult
 * over the stream. Callers receive a ResponseBean typed for that endpoint.
 */
package com.calmevel.zilihjAndroid.user.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.main.bean.SignBean
import com.calmevel.zilihjAndroid.main.bean.SignResultBean
import com.calmevel.zilihjAndroid.user.bean.SignCheckBean
import io.reactivex.rxjava3.core.Observable

class SignRepo {

    /**
     * Every method here uses the same order: compose with io2main first, then lift
     * liftHandleResult downstream of it.
     */
    fun getSign(): Observable<ResponseBean<SignBean>> {
        return HttpManager.getApiService<ApiService>()
            .getSign()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun isSign(): Observable<ResponseBean<SignCheckBean>> {
        return HttpManager.getApiService<ApiService>()
            .isSign()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun sign(): Observable<ResponseBean<SignResultBean>> {
        return HttpManager.getApiService<ApiService>()
            .sign()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

/*
 * Posts clipboard text to the backend through a shared Retrofit service and returns an Observable
 * of the wrapped route result, with thread switching and result handling already applied.
 */
package com.calmevel.zilihjAndroid.main.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.main.bean.RouteBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable

class ClipboardRepo {

    fun check(content: String): Observable<ResponseBean<RouteBean>> {
        // reuse the cached service instance, creating and caching it on first use
        val service = (HttpManager.cacheMap[ApiService::class.java]
            ?: HttpManager.sRetrofit.create(ApiService::class.java).also {
                HttpManager.cacheMap[ApiService::class.java] = it
            }) as ApiService
        val body = JsonObject()
        body.addProperty("content", content)
        // The body is a JSON object with one "content" field, and the request runs only when a
        // caller subscribes. Threads come from io2main, and response handling comes from
        // liftHandleResult with false.
        return service.clipBoard(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(false))
    }
}

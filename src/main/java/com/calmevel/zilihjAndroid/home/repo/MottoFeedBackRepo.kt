/*
 * Sends user feedback about a motto, packing the three arguments into
 * ApiServiceMotto.MottoFeedBackBody through the same io2main and liftHandleResult chain.
 */
package com.calmevel.zilihjAndroid.home.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import io.reactivex.rxjava3.core.Observable

class MottoFeedBackRepo {
    /**
     * Arguments go into MottoFeedBackBody by position (content, mottoId, type), so their order
     * must match that constructor.
     */
    fun userMottoFeedBackAdd(
        content: String,
        mottoId: String,
        type: Int
    ): Observable<ResponseBean<Void>> = ApiServiceMotto.MottoFeedBackBody(
        content, mottoId, type
    ).let {
        HttpManager.getApiService(ApiServiceMotto::class.java).userMottoFeedBackAdd(it)
            .compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult()
        )
    }
}

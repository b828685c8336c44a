/*
 * Wraps three motto-book sharing calls on ApiServiceMotto as Observables of ResponseBean, fetching
 * the service from HttpManager on each call. Every call is composed with RxSchedulers.io2main()
 * and then lifted with liftHandleResult(), in that order. Callers subscribe to start the request.
 * The class holds no state.
 */
package com.calmevel.zilihjAndroid.home.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.common.share.ShareInfoBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import io.reactivex.rxjava3.core.Observable

class ShareMottoBookRepo {

    fun addShareMottoBook(shareCode: String): Observable<ResponseBean<MottoBookDetailBean>> {
        return HttpManager.getApiService<ApiServiceMotto>().addShareMottoBook(shareCode)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getShareMottoBookDetail(shareCode: String): Observable<ResponseBean<MottoBookDetailBean>> {
        return HttpManager.getApiService<ApiServiceMotto>()
                .getMottoBookByForShare(shareCode)
                .compose(RxSchedulers.io2main())
                .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * Unlike the two share-code calls, this one is keyed by the book id and yields a
     * ShareInfoBean.
     */
    fun getShareMottoBookInfo(mottoBookId: String): Observable<ResponseBean<ShareInfoBean>> {
        return HttpManager.getApiService<ApiServiceMotto>()
                .getMottoBookShare(mottoBookId)
                .compose(RxSchedulers.io2main())
                .lift(RxSchedulers.liftHandleResult())
    }
}

/*
 * Wraps the motto API calls for category lists and collected mottos. Each method gets an
 * ApiServiceMotto client from HttpManager and returns an Observable built from it. Every chain
 * applies RxSchedulers.io2main() through compose and then RxSchedulers.liftHandleResult() through
 * lift, in that order, so callers such as CollectViewModel receive the processed stream.
 */
package com.calmevel.zilihjAndroid.collect

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import io.reactivex.rxjava3.core.Observable

class CollectRepo {
    fun getCategoryList(): Observable<ResponseBean<List<MottoBookCategoryBean>>> {
        return HttpManager.getApiService<ApiServiceMotto>().getCategoryList()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getCollectList(
            pageNum: Int,
            pageSize: Int,
            category: String?
    ): Observable<ResponseBean<List<MottoDetailBean>>> {
        return HttpManager.getApiService<ApiServiceMotto>()
            .userMottoCollectList(pageNum, pageSize, 1, category)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * The single id is wrapped in a one-element array under mottoIdList, while userMottoCollect
     * sends a plain mottoId, so the two request bodies differ in shape.
     */
    fun userMottoCancelCollect(mottoId: String): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiServiceMotto>()
            .userMottoCancelCollect(mapOf("mottoIdList" to arrayOf(mottoId)))
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun userMottoCollect(mottoId: String): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiServiceMotto>()
            .userMottoCollect(mapOf("mottoId" to mottoId))
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

/*
 * Wraps the VIP, store-book and motto-book HTTP endpoints as RxJava Observables. Every method gets
 * a service proxy from HttpManager for one of three interfaces (ApiService, ApiServiceStore or
 * ApiServiceMotto) and calls one endpoint. It then applies RxSchedulers.io2main through compose
 * and RxSchedulers.liftHandleResult through lift, in that order. The class holds no fields, and
 * each call returns a new chain for the caller to subscribe to.
 */
package com.calmevel.zilihjAndroid.store.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.common.api.ApiService
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.common.api.ApiServiceStore
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookPayInfoModel
import com.calmevel.zilihjAndroid.store.bean.MottoBookStoreConfigBean
import com.calmevel.zilihjAndroid.store.bean.StoreBookListBean
import com.calmevel.zilihjAndroid.user.bean.VipPriceConfigBean
import com.calmevel.zilihjAndroid.user.bean.VipRightConfigBean
import io.reactivex.rxjava3.core.Observable

class StoreRepo {

    /**
     * 获取vip价格配置
     */
    fun getVipConfig(): Observable<ResponseBean<List<VipPriceConfigBean>>> {
        // lift is applied after compose, so the liftHandleResult operator receives the items and
        // errors coming out of the io2main transformer; every other method keeps this same order.
        return HttpManager.getApiService(ApiService::class.java)
            .getVipConfig()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 根据配置ID获取vip权益列表
     */
    fun getVipRights(configId: String?): Observable<ResponseBean<List<VipRightConfigBean>>> {
        // The second argument is always the fixed value 1, and a null configId is passed on to the
        // service as it is.
        return HttpManager.getApiService(ApiService::class.java)
            .getVipRights(configId, 1)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getStoreBookConfig():Observable<ResponseBean<MottoBookStoreConfigBean>>{
        return HttpManager.getApiService(ApiServiceStore::class.java)
            .getStoreBookConfig()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * pageNum, pageSize and queryType go straight to ApiServiceStore.getStoreBookList with no
     * range checks here.
     */
    fun getStoreBookList(
        pageNum: Int,
        pageSize: Int,
        queryType: Int
    ):Observable<ResponseBean<List<StoreBookListBean>>>{
        return HttpManager.getApiService(ApiServiceStore::class.java)
            .getStoreBookList( pageNum, pageSize, queryType)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * Goes through ApiServiceMotto rather than ApiServiceStore, unlike getStoreBookDetail,
     * although both yield MottoBookDetailBean; type is 0 when the caller leaves it out.
     */
    fun getUserMottoBookDetail(mottoBookId:String,type:Int = 0): Observable<ResponseBean<MottoBookDetailBean>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java)
            .getUserMottoBookDetail(mottoBookId,type)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getStoreBookDetail(mottoBookId: String): Observable<ResponseBean<MottoBookDetailBean>> {
        return HttpManager.getApiService(ApiServiceStore::class.java)
            .getStoreBookDetail(mottoBookId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
    /**
     * Calls the getBookConfig endpoint and yields a MottoBookPayInfoModel for the given book.
     */
    fun getBookPayConfig(mottoBookId: String):Observable<ResponseBean<MottoBookPayInfoModel>>{
        return HttpManager.getApiService(ApiServiceStore::class.java)
            .getBookConfig(mottoBookId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * With Void as the type argument there is no typed data to read from the response;
     * deleteMottoBook has the same return type.
     */
    fun getRedeemPay(code: String):Observable<ResponseBean<Void>>{
        return HttpManager.getApiService(ApiServiceStore::class.java)
            .redeemPay(code)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun deleteMottoBook(mottoBookId: String):Observable<ResponseBean<Void>> {
        return HttpManager.getApiService(ApiServiceMotto::class.java)
            .userMottoDeleteBook(mottoBookId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 格言列表
     */
    fun userCustomMottoList(
        pageNum: Int,
        pageSize: Int,
        mottoBookId: String
    ): Observable<ResponseBean<List<MottoDetailBean>>> {
        // Pages through the mottos of one motto book, passing the arguments to ApiServiceMotto in
        // the order pageNum, pageSize, mottoBookId.
        return HttpManager.getApiService(ApiServiceMotto::class.java)
            .userCustomMottoList(pageNum, pageSize, mottoBookId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

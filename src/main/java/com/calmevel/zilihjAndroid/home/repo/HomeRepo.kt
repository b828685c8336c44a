/*
 * Wraps the motto endpoints of ApiServiceMotto into one-call methods: read marks, the home motto
 * list, book selection and sharing, remarks, insights, collecting and blocking. Every method gets
 * the service from HttpManager, builds the request arguments, composes RxSchedulers.io2main(),
 * lifts RxSchedulers.liftHandleResult and returns the resulting Observable to the caller. The
 * class keeps no state, so the methods can be called in any order.
 */
package com.calmevel.zilihjAndroid.home.repo

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean
import com.calmevel.zilihjAndroid.home.bean.MottoParaphraseBean
import com.calmevel.zilihjAndroid.home.bean.MottoRemarkCountBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable

/**
 * Stateless; every method looks up the service again through HttpManager.getApiService.
 */
internal class HomeRepo{
    /**
     * Passes false to liftHandleResult, as updateNoticeRead does, while the other methods use its
     * default; keep that argument when editing either method.
     */
    fun updateMottoRead(mottoId:String):Observable<ResponseBean<Void>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).updateMottoReadId(mapOf("mottoId" to mottoId)).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(false))
    }
    /**
     * The value comes in as mottoId but is sent under the key "id", not "mottoId" as in
     * updateMottoRead; keep that key when changing the body.
     */
    fun updateNoticeRead(mottoId:String):Observable<ResponseBean<Void>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).updateNoticeReadId(mapOf("id" to mottoId)).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(false))
    }
    /**
     * Always calls getMottoList with the fixed arguments 1 and null, so callers cannot change
     * those request values.
     */
    fun getHomeMottoList():Observable<ResponseBean<List<MottoDetailBean>>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).getMottoList(1,null).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
    fun getHomeCurrentBook():Observable<ResponseBean<HomeIndexSelectNameBean>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).getIndexSelectName().compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

        /**
         * Wraps the single book id in a one-element list with selectType fixed at 1, so each call
         * sends exactly one book id.
         */
        fun updateSelectedBook(
            bookId:String
        ): Observable<ResponseBean<Void>> {
            return HttpManager.getApiService(ApiServiceMotto::class.java).updateMottoBookList(ApiServiceMotto.UpdateMottoBookListBody(selectType=1, mottoBooksIds = listOf(bookId)))
                .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
        }
    /**
     * The id goes into a one-element array under "idList", so a single deletion reuses the
     * list-shaped body; the return type is inferred from deleteMottoRemark.
     */
    fun deleteRemark(
        remarkId:String
    )=
    HttpManager.getApiService(ApiServiceMotto::class.java).deleteMottoRemark(mapOf("idList" to arrayOf(remarkId))).compose(RxSchedulers.io2main()).lift(
        RxSchedulers.liftHandleResult()
    )
    /**
     * The service takes pageNum and pageSize before mottoId, the reverse of this method's
     * parameter order, so check the order when editing the call.
     */
    fun getMottoRemarkList(mottoId: String,pageNum:Int,pageSize:Int):
    Observable<ResponseBean<List<MottoDetailBean>>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).getMottoRemarkList(pageNum,pageSize, mottoId)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
    fun getMottoRemarkCount(mottoId: String):Observable<ResponseBean<MottoRemarkCountBean>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).remarkCount(mottoId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
    fun getMottoDetail(mottoId: String):Observable<ResponseBean<MottoDetailBean>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).getMottoDetail(mottoId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
    fun getMottoParaphrase(mottoId: String):Observable<ResponseBean<MottoParaphraseBean>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).getMottoParaphrase(mottoId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
    /**
     * Sends the id as a single "mottoId" value, while userMottoCancelCollect wraps it in a
     * "mottoIdList" array; the two bodies differ and must not be swapped.
     */
    fun userMottoCollect(mottoId:String):Observable<ResponseBean<Void>> =
        HttpManager.getApiService(ApiServiceMotto::class.java).userMottoCollect(mapOf("mottoId" to mottoId)).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult()
        )

    fun userMottoCancelCollect(mottoId:String):Observable<ResponseBean<Void>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).userMottoCancelCollect(mapOf("mottoIdList" to arrayOf(mottoId))).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult()
        )
    }
    /**
     * The body is a Gson JsonObject with one property, not a Kotlin map as in the other calls.
     */
    fun mottoBlock(mottoId: String):Observable<ResponseBean<Void>>{
        return HttpManager.getApiService(ApiServiceMotto::class.java).userMottoBlock(JsonObject().apply {
            addProperty("mottoId",mottoId)
        }).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult()
        )
    }

    fun getHomeSelectBooks():Observable<ResponseBean<MottoBookSelectListBean>> = HttpManager.getApiService(ApiServiceMotto::class.java).homeGetBookList().compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    /**
     * Returns a MottoBookDetailBean, so the caller gets the added book's details from the same
     * call.
     */
    fun addShareMottoBook(shareId:String):Observable<ResponseBean<MottoBookDetailBean>> =
            HttpManager.getApiService(ApiServiceMotto::class.java).addShareMottoBook(shareId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    fun deleteMottoBook(mottoBookId:String):Observable<ResponseBean<Void>> =
        HttpManager.getApiService(ApiServiceMotto::class.java).userMottoDeleteBook(mottoBookId).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    /**
     * Builds a mutable map of insightContent and mottoId, adds "id" only when remarkId is
     * non-null, then sends it. For example, content "good" and mottoId "m1" with no remarkId send
     * two keys, while remarkId "r9" adds a third. The return type is inferred.
     */
    fun userMottoInsightUpdate(
       content:String,
       mottoId:String,
        remarkId:String?=null
    ) = mutableMapOf("insightContent" to content,"mottoId" to mottoId).apply {
        // the remark id is only sent when an existing remark is edited
        remarkId?.let { this["id"]=it }
    }.let { map->
        HttpManager.getApiService(ApiServiceMotto::class.java).userMottoInsightUpdate(map).compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }
}

/*
 * Wraps the motto endpoints of ApiServiceMotto as Rx streams for listing, reading, editing,
 * deleting and sharing motto books, mottos, categories and themes. Each method builds its
 * arguments or a Gson JsonObject body and makes one service call. It then composes
 * RxSchedulers.io2main() onto the call and lifts RxSchedulers.liftHandleResult() onto that. The
 * class holds no state, so calls need no set order, and nothing is sent until the returned
 * Observable is subscribed.
 */
package com.calmevel.zilihjAndroid.motto

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.common.api.ApiServiceMotto
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable

/**
 * Has no fields. Each method fetches the service from HttpManager on every call and returns a new
 * Observable for it.
 */
class MyMottoRepo {

    /**
     * 获取格言书和图书列表 sourceType： 1我的格言 2格言作品集 type： 0全部 1格言书 2图书   pageNum pageSize 意思是同上
     */
    fun getUserMottoBookList(
        sourceType: Int,
        type: Int = 0,
        pageNum: Int = 1,
        pageSize: Int = 999
    ): Observable<ResponseBean<List<MottoBookDetailBean>>> {
        // With the defaults, a page is 1 and its size is 999, so one call asks for up to 999
        // entries at once.
        return HttpManager.getApiService<ApiServiceMotto>()
            .getUserMottoBookList(sourceType, type, pageNum, pageSize)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 获取格言书详情
     */
    fun getMottoBookDetail(
        mottoBookId: String,
        type: Int = 0
    ): Observable<ResponseBean<MottoBookDetailBean>> {
        // The type argument is passed through unchanged and defaults to 0 when the caller leaves
        // it out.
        return HttpManager.getApiService<ApiServiceMotto>()
            .getUserMottoBookDetail(mottoBookId, type)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 格言书分类列表
     */
    fun getCategoryList(): Observable<ResponseBean<List<MottoBookCategoryBean>>> {
        // Takes no arguments, so a caller that wants a fresh list must subscribe to a new
        // Observable each time.
        return HttpManager.getApiService<ApiServiceMotto>().getCategoryList()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 格言书主题列表
     */
    fun getUserThemeList(): Observable<ResponseBean<List<MottoThemeInfo>>> {
        // Shares the same compose-then-lift chain as every other method here.
        return HttpManager.getApiService<ApiServiceMotto>().getUserThemeList()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 获取正在引用中的格言块列表
     */
    fun getUserMottoBlockList(
        pageNum: Int = 1,
        pageSize: Int = 999
    ): Observable<ResponseBean<List<MottoDetailBean>>> {
        // Uses the same default paging as getUserMottoBookList: page 1, size 999.
        return HttpManager.getApiService<ApiServiceMotto>()
            .getUserMottoBlockList(pageNum, pageSize)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 取消引用  格言块
     * @param  id 要取消引用的格言 id
     */
    fun userMottoCancelBlock(
        id: String,
    ): Observable<ResponseBean<Void>> {
        // The server takes a list, but this sends exactly one id, so id "42" gives
        // {"mottoIdList":["42"]}.
        val jsonObj = JsonObject()
        jsonObj.add("mottoIdList",
            JsonArray().also { array ->
                array.add(id)
            })
        // The response body is typed as Void, so subscribers get only success or failure, with no
        // data.
        return HttpManager.getApiService<ApiServiceMotto>().userMottoCancelBlock(jsonObj)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 一个格言详情
     */
    fun getEditUserMottoDetail(
        mottoId: String
    ): Observable<ResponseBean<MottoDetailBean>> {
        return HttpManager.getApiService<ApiServiceMotto>()
            .getUserMottoDetail(1,mottoId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * 获取格言评论列表
     */
    fun getUserMottoRemarkList(
        pageNum: Int = 1,
        pageSize: Int = 999
    ): Observable<ResponseBean<List<MottoDetailBean>>> {
        // Paging defaults match the block list above.
        return HttpManager.getApiService<ApiServiceMotto>()
            .getUserMottoRemarkList(pageNum, pageSize)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 更新格言
     */
    fun updateMottoDetail(
        mottoId: String?, //不是新增时必传
        mottoBookId: String, //必传
        content: String, //格言内容
        bookName: String?,//出处名 如果没有本格言编辑者
        author: String?,//作者名 如果没有本格言编辑者
    ): Observable<ResponseBean<MottoDetailBean>> {
        val jsonObj = JsonObject()
        // A null mottoId, bookName or author leaves that key out of the body. For example, (null,
        // "b1", "hi", null, null) sends only {"mottoBookId":"b1","content":"hi"}.
        mottoId?.let { jsonObj.addProperty("mottoId", it) }
         bookName?.let { jsonObj.addProperty("bookName", it) }
        author?.let { jsonObj.addProperty("author", it) }
        // mottoBookId and content are non-null, so these keys are always present.
        jsonObj.addProperty("mottoBookId", mottoBookId)
        jsonObj.addProperty("content", content)

        return HttpManager.getApiService<ApiServiceMotto>().userMottoUpdate(jsonObj)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * 格言删除
     */
    fun userDeleteMotto(
        mottoId: String,
    ): Observable<ResponseBean<Void>> {
        return HttpManager.getApiService<ApiServiceMotto>().userMottoDelete(mottoId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * 格言书更新/编辑     mottoBookId 有传值为编辑 反之为创建
     */
    fun updateMottoBook(
        category: String,
        editor: String,
        name: String,
        author: String?,
        shortDesc: String,
        themeGroupId: String,
        mottoBookId: String?,
        authorDesc: String?,
        wholeDesc: String?,
    ): Observable<ResponseBean<MottoBookDetailBean>> {
        val jsonObj = JsonObject()
        jsonObj.addProperty("category", category)
        jsonObj.addProperty("editor", editor)
        jsonObj.addProperty("name", name)
        // A null author or wholeDesc is sent as an empty string, so those keys are always present.
        jsonObj.addProperty("author", author ?: "")
        // authorDesc is passed as it stands, and Gson's addProperty stores a null value as
        // JsonNull. A null authorDesc therefore becomes a JSON null in the body, unlike author and
        // wholeDesc, which fall back to "".
        jsonObj.addProperty("authorDesc", authorDesc)
        jsonObj.addProperty("shortDesc", shortDesc)
        jsonObj.addProperty("themeGroupId", themeGroupId)
        jsonObj.addProperty("wholeDesc", wholeDesc ?: "")
        // A null mottoBookId leaves the key out entirely rather than sending null or "".
        mottoBookId?.let { jsonObj.addProperty("mottoBookId",  it) }

        return HttpManager.getApiService<ApiServiceMotto>().userUpdateMottoBook(jsonObj)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * 格言书删除
     */
    fun deleteMottoBook(
        mottoBookId: String
    ): Observable<ResponseBean<Void>> {
        // The id is passed straight to the service, and the Void body means success carries no
        // data.
        return HttpManager.getApiService<ApiServiceMotto>().userMottoDeleteBook(mottoBookId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }


    /**
     * 添加分享的格言书
     * @param shareId 分享 id
     */
    fun addShareMottoBook(
        shareId: String,
    ): Observable<ResponseBean<MottoBookDetailBean>> {
        // The shareId is passed unchanged, and the reply holds the book detail that results from
        // adding the shared book.
        return HttpManager.getApiService<ApiServiceMotto>().addShareMottoBook(shareId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }
}

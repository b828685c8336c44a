/*
 * Declares the Retrofit endpoints for mottos, motto books, insights, collections, hidden items,
 * themes, categories, sharing and the home book selection. Each call returns an RxJava Observable
 * that sends the HTTP request only when it is subscribed. Every result is wrapped as
 * Response<ResponseBean<T>>, so callers can check the HTTP status and headers before reading the
 * server's envelope. T is Void where no payload is read. Paged lists take pageNum and pageSize as
 * query parameters. Request bodies are JsonObject, string maps, maps of string arrays or the
 * nested data classes declared below, and each is serialized into the POST body.
 */
package com.calmevel.zilihjAndroid.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.common.share.ShareInfoBean
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean
import com.calmevel.zilihjAndroid.home.bean.MottoBookCategoryBean
import com.calmevel.zilihjAndroid.home.bean.MottoBookSelectListBean
import com.calmevel.zilihjAndroid.home.bean.MottoParaphraseBean
import com.calmevel.zilihjAndroid.home.bean.MottoRemarkCountBean
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. getMottoRemarkList and getUserMottoRemarkList call
 * the same mottoInsight path and differ only in whether mottoId is sent. The motto and book delete
 * calls use GET, with the id passed as a query parameter.
 */
interface ApiServiceMotto {

    /**
     * 将原始书籍中内容添加为自己书籍
     * */
    @GET("/api/mottoUser/bookOriginDetail")
    fun getMottoBookOriginDetail(@Query("mottoBookId") mottoBookId: String): Observable<Response<ResponseBean<MottoBookDetailBean>>>

    /**
     * 保存编辑的内容
     * */
    @POST("/api/mottoUser/updateMottoBook")
    fun userUpdateMottoBook(@Body body:JsonObject): Observable<Response<ResponseBean<MottoBookDetailBean>>>


    /**
     * 书籍主题列表
     * */
    @GET("/api/mottoUser/themeGroupList")
    fun getUserThemeList():Observable<Response<ResponseBean<List<MottoThemeInfo>>>>

    /**
     * 编辑我的事件书籍事件
     * */
    @POST("/api/mottoUser/updateMotto")
    fun userMottoUpdate(@Body body:JsonObject): Observable<Response<ResponseBean<MottoDetailBean>>>

    /**
     * Retrofit expands mottoBookIds into one repeated query parameter per element, e.g. ["a","b"]
     * gives mottoBookIds=a&mottoBookIds=b. A null or empty list adds no mottoBookIds parameter at
     * all, which leaves only queryType. No paging parameters are sent with this call.
     */
    @GET("/api/mottoIndex/v1/phoneMottoList")
    fun getMottoList(@Query("queryType") queryType: Int, @Query("mottoBookIds") mottoBookIds: List<String>?): Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    /**
     * 历史标记内容的事件-首页
     * */
    @POST("/api/mottoIndex/mottoRead")
    fun updateMottoReadId(@Body body:  Map<String,String>): Observable<Response<ResponseBean<Void>>>

    /**
     * 已读公告
     * */
    @POST("/api/common/notice/read")
    fun updateNoticeReadId(@Body body:  Map<String,String>):Observable<Response<ResponseBean<Void>>>

    /**
     * 我的收藏列表
     * */
    @GET("/api/mottoUser/mottoCollectList")
    fun userMottoCollectList(@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int ,@Query("queryType") queryType:Int,@Query("category") category: String?):Observable<Response<ResponseBean<List<MottoDetailBean>>>>


    /**
     * 我的隐藏
     * */
    @GET("/api/mottoUser/mottoBlockList")
    fun getUserMottoBlockList(@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int):Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    /**
     * 定制的事件列表
     * */
    @GET("/api/mottoUser/mottoList")
    fun userCustomMottoList(@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int,@Query("mottoBookId") mottoBookId:String):Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    /**
     * 反馈事件排版
     * */
    @POST("/api/mottoUser/mottoFeedBackAdd")
    fun userMottoFeedBackAdd(@Body body: MottoFeedBackBody):Observable<Response<ResponseBean<Void>>>


    /**
     * 收藏事件
     * */
    @POST("/api/mottoUser/mottoCollect")
    fun userMottoCollect(@Body mottoId:  Map<String,String>):Observable<Response<ResponseBean<Void>>>

    /**
     * 取消收藏事件
     * */
    @POST("/api/mottoUser/mottoCollectCancel")
    fun userMottoCancelCollect(@Body mottoId:  Map<String,Array<String>>):Observable<Response<ResponseBean<Void>>>

    /**
     * 隐藏事件
     * */
    @POST("/api/mottoUser/mottoBlock")
    fun userMottoBlock(@Body body:JsonObject):Observable<Response<ResponseBean<Void>>>

    /**
     * 取消隐藏事件
     * */
    @POST("/api/mottoUser/mottoBlockCancel")
    fun userMottoCancelBlock(@Body body:JsonObject):Observable<Response<ResponseBean<Void>>>

    /**
     * 删除我的发布博文
     * */
    @GET("/api/mottoUser/delMotto")
    fun userMottoDelete(@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<Void>>>

    /**
     * 删除我的发布书籍
     * */
    @GET("/api/mottoUser/delBook")
    fun userMottoDeleteBook(@Query("mottoBookId") mottoBookId:String):Observable<Response<ResponseBean<Void>>>

    /**
     * 用户对当前事情的感悟和参与度和分享次数
     * */
    @GET("/api/mottoIndex/mottoInsightCount")
    fun remarkCount(@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<MottoRemarkCountBean>>>



    /**
     * 用户对当前事件的注释和释义
     * */
    @GET("/api/mottoIndex/mottoExplanation")
    fun getMottoParaphrase(@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<MottoParaphraseBean>>>

    /**
     * 事件的感悟列表
     * */
    @GET("/api/mottoUser/mottoInsight")
    fun getMottoRemarkList(@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int,@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    /**
     * 事件的感悟列表
     * */
    @GET("/api/mottoUser/mottoInsight")
    fun getUserMottoRemarkList(@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int):Observable<Response<ResponseBean<List<MottoDetailBean>>>>

    /**
     * 删除事件的感悟
     * */
    @POST("/api/mottoUser/mottoInsightDel")
    fun deleteMottoRemark(@Body idList:  Map<String,Array<String>>):Observable<Response<ResponseBean<Void>>>

    /**
     * 用户保存编辑更改的感悟
     * */
    @POST("/api/mottoUser/mottoInsightUpdate")
    fun userMottoInsightUpdate(@Body body:  Map<String,String>):Observable<Response<ResponseBean<MottoDetailBean>>>

    /**
     * 我的书籍
     * */
    @GET("/api/mottoUser/bookList")
    fun getUserMottoBookList(@Query("sourceType")sourceType:Int ,@Query("orderByType")orderByType:Int ,@Query("pageNum")pageNum: Int, @Query("pageSize")pageSize:Int):Observable<Response<ResponseBean<List<MottoBookDetailBean>>>>

    /**
     * 我的书籍详情
     * */
    @GET("/api/mottoUser/bookDetail")
    fun getUserMottoBookDetail(@Query("mottoBookId")mottoBookId:String,@Query("type")type:Int):Observable<Response<ResponseBean<MottoBookDetailBean>>>

    /**
     * 事件详情
     * */
    @GET("/api/mottoIndex/mottoDetail")
    fun getMottoDetail(@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<MottoDetailBean>>>

    /**
     * 事件详情
     * */
    @GET("/api/mottoUser/mottoDetail")
    fun getUserMottoDetail(@Query("type")type:Int,@Query("mottoId") mottoId:String):Observable<Response<ResponseBean<MottoDetailBean>>>

    /**
     * 分类列表
     * */
    @GET("/api/mottoUser/categoryList")
    fun getCategoryList():Observable<Response<ResponseBean<List<MottoBookCategoryBean>>>>

    /**
     * 书籍的分享链接
     * */
    @GET("/api/mottoUser/getMottoBookShare")
    fun getMottoBookShare(@Query("mottoBookId")mottoBookId:String):Observable<Response<ResponseBean<ShareInfoBean>>>

    /**
     * 根据分享链接查询书籍详情
     * */
    @GET("/api/mottoUser/getMottoBookByFroShare")
    fun getMottoBookByForShare(@Query("shareCode")shareCode:String):Observable<Response<ResponseBean<MottoBookDetailBean>>>

    /**
     * 根据分享增加书籍
     * */
    @GET("/api/mottoUser/addShareMottoBook")
    fun addShareMottoBook(@Query("shareCode")shareCode:String):Observable<Response<ResponseBean<MottoBookDetailBean>>>


    //首页
    /**
     * 默认首页书籍列表
     */
    @GET("/api/mottoIndex/indexSelectName")
    fun getIndexSelectName(): Observable<Response<ResponseBean<HomeIndexSelectNameBean>>>

    /**
     *  事件书籍列表获取
     */
    @GET("/api/mottoIndex/indexBookList")
    fun homeGetBookList(): Observable<Response<ResponseBean<MottoBookSelectListBean>>>

    /**
     *  从事件书籍列表中挑选
     */
    @POST("/api/mottoIndex/indexSelect")
    fun updateMottoBookList(@Body body:UpdateMottoBookListBody): Observable<Response<ResponseBean<Void>>>


    /**
     * Body for updateMottoBookList, serialized into the indexSelect POST. Under default field-name
     * serialization the property names act as the JSON keys, so renaming selectType or
     * mottoBooksIds changes the keys the server receives. The empty class body adds nothing beyond
     * the generated data-class members.
     */
    data class UpdateMottoBookListBody(
        val selectType: Int,
        val mottoBooksIds: List<String>
    ) {

    }

    /**
     * Body for userMottoFeedBackAdd, carrying the feedback text, the motto it concerns and a
     * numeric type. As with the body class above, the property names become the JSON keys, so
     * renaming one changes the request.
     */
    data class MottoFeedBackBody(
        val content: String,
        val mottoId: String,
        val type: Int
    ) {

    }



    /**
     * Sort options for ordering lists. value is a plain constructor parameter rather than a
     * property, so it cannot be read back from a constant. Each constant's ordinal equals the
     * number it is built with, so ordinal can supply the Int where one is needed, such as
     * orderByType for getUserMottoBookList.
     */
    enum class OrderByType(value:Int){
        /**
         * Reordering these constants would change their ordinals but not the numbers passed to the
         * constructor, which would break the match described above.
         */
        CREATE_TIME(0),
        UPDATE_TIME(1)
    }



}

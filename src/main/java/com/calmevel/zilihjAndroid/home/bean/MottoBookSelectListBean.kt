package com.calmevel.zilihjAndroid.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import kotlinx.android.parcel.Parcelize

/**
 *    desc   :背记管理
 */
@Keep
@Parcelize
data class MottoBookSelectListBean(
    val categoryList: List<CategoryList>,//类型
    val userMottoBookList: List<MottoBookList>?,//历史
) : Parcelable {

    @Keep
    @Parcelize
    data class CategoryList(
        val mottBookList: List<MottoBookList>,//类型列表
        val title: String?,//类型名称
    ) : Parcelable

    /**
     * limitFlag stays a raw nullable Int, so callers must tell 0, 1, -1 and null apart themselves.
     */
    @Keep
    @Parcelize
    data class MottoBookList(
        val author: String?,//作者
        val category: String?,//作者所属类型
        val mottoBookId: String?,//id
        val name: String?,//名称
        val themeId: String?,//主题id
        val themeGroupInfo: MottoThemeInfo?,//主题详情
        val limitFlag:Int?,//是否付费0免费 1付费 -1需要同步
        val sampleRead:Int?,//样例朗读 0不支持朗读 1支持朗读
        private val mottoBookSource: Int?,// 默认 0-系统 1-公众分享 2-用户分享
        private val isAdd: Int = 0,//是否加入过
        private  var isDelete: Int, // 默认 0 1-已删除 分享被删
    ) : Parcelable {

        /**
         * Only a value of exactly 1 counts as added; isAdd defaults to 0 when the field is absent.
         */
        val isAddBook get()  = isAdd == 1
        /**
         * A null or 0 sampleRead yields false, so only 1 enables sample reading.
         */
        val isSampleRead get()  = sampleRead == 1
        /**
         * isDelete has no default and must always be supplied; only 1 marks a shared book as
         * deleted.
         */
        val isShareDeleted get()  = isDelete == 1

        // Unknown or missing source falls back to SYSTEM
        val bookSourceType: BookSourceType
            get(){ BookSourceType.values().forEach { if( mottoBookSource ==  it.rawValue)  return it }
                return BookSourceType.SYSTEM}

    }
}

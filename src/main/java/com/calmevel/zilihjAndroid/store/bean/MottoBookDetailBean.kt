/*
 * Carries a motto book's details between Android components as a parcelable object. Computed
 * getters turn raw integer codes and nullable fields into typed answers: enum lookups fall back to
 * defaults, yes/no flags count only the value 1, and theme lookups prefer group data.
 */
package com.calmevel.zilihjAndroid.store.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zilihj.baseWidgetModule.bean.BookSourceType
import com.calmevel.zilihj.baseWidgetModule.bean.CategoryInfo
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MottoBookDetailBean(
    val author: String?,
    val authorDesc: String?,
    val category: String?,
    val editor: String?,
    val mottoBookId: String?,
    val mottoCount: Int?,
    val name: String?,
    val shortDesc: String?,
    val categoryInfo: CategoryInfo?,
    private val themeId: String?,
    private val themeGroupId: String?,
    private val themeInfo: MottoThemeInfo?,
    private val themeGroupInfo: MottoThemeInfo?,
    val wholeDesc: String?,
    val addPlan: Int?,
    val limitFlag: Int?,
    val mottoList: List<MottoDetailBean>?,
    val payConfig: List<StorePayConfig>?,
    val payFlag: Int?,
    val price: String?,
    val designer: String?,
    val sceneIdList: List<String>?,
    val shareFlag: Int,
    val modifyFlag: Int,
    val delFlag: Int,
    private val mottoBookSource: Int?,
    private val isDelete: Int?,
    var originInfo: BookOriginInfo?
) : Parcelable {

    /**
     * Finds the enum entry whose rawValue equals mottoBookSource; when no entry matches, for
     * example an unknown code, this yields SYSTEM.
     */
    val bookSourceType: BookSourceType get() {
        return BookSourceType.values().firstOrNull {
            it.rawValue == mottoBookSource
        } ?: BookSourceType.SYSTEM
    }

    /**
     * Prefers the theme group info, so themeInfo is used only when themeGroupInfo is null.
     */
    val mThemeInfo: MottoThemeInfo? get() {
        return themeGroupInfo ?: themeInfo
    }

    /**
     * Resolves in order: the explicit themeGroupId, then the group id held by mThemeInfo, then an
     * empty string, so this is never null.
     */
    val mThemeGroupId: String get() {
        return themeGroupId ?: mThemeInfo?.themeGroupId ?: ""
    }

    val isDeletable: Boolean get() {
        return delFlag == 1
    }

    val isModifiable: Boolean get() {
        return modifyFlag == 1
    }

    /**
     * 是否开启邀请分享
     */
    val isShareable: Boolean get() {
        return shareFlag == 1
    }

    /**
     * 是否分享已被删除
     */
    val isShareDeleted: Boolean get() {
        return isDelete == 1
    }


    /**
     * 是否需要购买才能使用该分享
     */
    val isNeedBuy: Boolean get() {
        // True only when limitFlag is exactly 1; a null or unknown flag gives false here, while
        // getLimitState maps it to OFF.
        return limitFlag == LimitStatus.VIP.rawValue
    }


    /**
     * 获取格言是否需要购买
     */
    fun getLimitState(): LimitStatus {
        // Example: limitFlag 0 gives UNLIMITED and 2 gives OFF, and null or 7 also falls back to
        // OFF.
        return LimitStatus.values().firstOrNull {
            it.rawValue == limitFlag
        } ?: LimitStatus.OFF
    }

    /**
     * 是否需要购买才能使用该格言
     */
    enum class LimitStatus(val rawValue: Int) {
        /**
         * 不限制
         */
        UNLIMITED(0),

        /**
         * 订阅才能用
         */
        VIP(1),

        /**
         * 不售卖
         */
        OFF(2)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds one motto with its source, category, theme and insight data, passable between Android
 * components and serializable. Its helpers format the update time for display, build attribution
 * text from the book name and author, and map the nullable integer collect flag to and from a
 * boolean.
 */
package com.calmevel.zilihjAndroid.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat

@Serializable
@Keep
@Parcelize
data class MottoDetailBean(
    val author:String?,
    val bookName: String?,
    val category: String?,
    val categoryInfo: CategoryInfo?,
    val content: String?,
    var insightContent: String?,
    val mottoBookId: String?,
    val mottoId: String,
    var themeInfo: MottoThemeInfo?,
    var largeThemeInfo: MottoThemeInfo?,
    val updateTime: String?,
    val insightId: String?,
    var insightCount: Int?,
    private var collectFlag: Int?,
    var hasExplanation:Int? //是否有讲解
):Parcelable{


    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(): String {
        // The same formatter parses with seconds, then switches pattern to output minutes only. A
        // null updateTime returns "", and text that cannot be parsed makes parse throw
        // ParseException.
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        updateTime?.let {
            val date = sd.parse(updateTime)
            if (date == null) {
                return updateTime
            } else {
                sd.applyPattern("yyyy-MM-dd HH:mm")
                return sd.format(date)
            }
        }
        return ""
    }

    val getAuthorInfo:String
        get() {
            var info = ""
            if (!bookName.isNullOrEmpty()){
                info +="《${bookName}》"
            }
            if (!author.isNullOrEmpty()){
                info +="${author}"
            }
            // The bracketed book title comes before the author with no separator. The dash is
            // added only when either part is present, so both empty gives "".
            return if (info.isNotEmpty()) "—$info" else info
        }

    /**
     * 格言 不带破折号得 作者信息
     */
    val getAuthorInfoWithoutPreLine:String
        get() {
            var info = ""
            if (!bookName.isNullOrEmpty()){
                info +="《${bookName}》"
            }
            if (!author.isNullOrEmpty()){
                info +="${author}"
            }
            return info
        }

    fun isCollect():Boolean{
        // Null or any value other than 1 reads as not collected.
        return collectFlag == 1
    }
    fun setCollect(boolean: Boolean){
        if (boolean){
            collectFlag =1
        }else{
            collectFlag =0
        }
    }

    companion object{
        /**
         * A mutable shared placeholder whose mottoId is empty and whose other fields are all null.
         */
        var default:MottoDetailBean = MottoDetailBean(null,null,null,null,null,null,null,"",null,null,null, null, null, null, null)
    }
}

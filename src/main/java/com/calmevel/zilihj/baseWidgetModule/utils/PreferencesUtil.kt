/*
 * Stores settings for each motto widget in MMKV. Each nested object adds the app widget ID to a
 * key prefix, so every widget instance has its own entries. The companion object copies entries to
 * a new widget ID or clears them. The set and delete calls come from PrefManageable.
 */
package com.calmevel.zilihj.baseWidgetModule.utils

import com.calmevel.zilihj.baseWidgetModule.PrefManageable
import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

interface PreferencesUtil {

    /** 格言本ID **/
    object MottoBookId: PrefManageable<String> {
        override fun getProcessedKey(key: Int): String = "$PREF_MOTTO_BOOK_ID_KEY$key"

        /**
         * A missing key reads as an empty string, never as null.
         */
        override fun get(key: Int): String = PrefManageable.getMMKV.getString(getProcessedKey(key), "") ?: ""
    }

    /** 更新格言时间 **/
    object UpdateTime: PrefManageable<Long> {
        override fun getProcessedKey(key: Int): String = "$PREF_MOTTO_WIDGET_RELOAD_KEY$key"

        override fun get(key: Int): Long = PrefManageable.getMMKV.decodeLong(getProcessedKey(key))
    }

    /** 格言显示频率 **/
    object Frequency: PrefManageable<CollectRefreshFrequency> {
        override fun getProcessedKey(key: Int): String = "$PREF_MOTTO_FREQUENCY_KEY$key"

        override fun get(key: Int): CollectRefreshFrequency {
            val value = PrefManageable.getMMKV.decodeInt(getProcessedKey(key), 0)
            // An unknown stored number falls back to PAGE_1. A missing key decodes to 0, so it
            // does the same unless some entry's value is 0.
            return CollectRefreshFrequency.values().firstOrNull { it.value == value } ?: CollectRefreshFrequency.PAGE_1
        }
    }

    /** 格言数据 **/
    object WidgetData: PrefManageable<MottoDetailBean> {
        override fun getProcessedKey(key: Int): String = "$PREF_MOTTO_WIDGET_CACHE_KEY$key"

        /**
         * Returns null when nothing has been cached for this widget.
         */
        override fun get(key: Int): MottoDetailBean? = PrefManageable.getMMKV.decodeParcelable(getProcessedKey(key), MottoDetailBean::class.java)
    }

    companion object {

        /**
         * Copies the book ID, frequency and cached data from the old ID to the new one. It leaves
         * the old entries in place and does not copy UpdateTime. Cached data is written only when
         * the old widget had some.
         */
        fun exchange(oldAppWidgetId: Int, newAppWidgetId: Int) {
            MottoBookId.set(newAppWidgetId, MottoBookId[oldAppWidgetId])
            Frequency.set(newAppWidgetId, Frequency[oldAppWidgetId])
            val oldWidgetData = WidgetData[oldAppWidgetId]
            if( null != oldWidgetData ){
                WidgetData.set(newAppWidgetId, oldWidgetData)
            }
        }

        /**
         * Clears the book ID, frequency and cached data for one widget. The UpdateTime entry is
         * not touched.
         */
        fun deleteAllMottoWidgetCache(appWidgetId: Int){
            MottoBookId.delete(appWidgetId)
            Frequency.delete(appWidgetId)
            WidgetData.delete(appWidgetId)
        }
    }
}

/*
 * Per-index values kept in MMKV, where each object forms its key by appending the index to a fixed
 * prefix and reads its own type. The companion functions clear or copy a group of these values for
 * one index.
 */
package com.calmevel.zilihj.commonmodule.utils

import com.calmevel.zilihj.commonmodule.PrefManageable
import com.calmevel.zilihj.commonmodule.bean.CollectRefreshFrequency
import com.calmevel.zilihj.commonmodule.bean.MottoDetailBean

interface PreferencesUtil {

    object MottoBookId : PrefManageable<String> {

        /**
         * For example, index 3 gives the key "pref_mottoBookId_key3".
         */
        override fun getProcessedKey(index: Int): String {
            return "pref_mottoBookId_key$index"
        }

        override fun get(index: Int): String {
            return PrefManageable.getMMKV.getString(
                getProcessedKey(index),
                ""
            ) ?: ""
        }
    }

    object Frequency : PrefManageable<CollectRefreshFrequency> {

        override fun getProcessedKey(index: Int): String {
            return "pref_frequency_key$index"
        }

        override fun get(index: Int): CollectRefreshFrequency {
            val value = PrefManageable.getMMKV.decodeInt(
                getProcessedKey(index),
                0
            )
            // The stored int is matched against each enum's value, and anything unmatched falls
            // back to PAGE_1.
            CollectRefreshFrequency.values().forEach {
                if (it.value == value) return it
            }
            return CollectRefreshFrequency.PAGE_1
        }
    }

    object WidgetData : PrefManageable<MottoDetailBean?> {

        override fun getProcessedKey(index: Int): String {
            return "pref_widget_cache_key$index"
        }

        override fun get(index: Int): MottoDetailBean? {
            // The return type is nullable, so callers must handle a missing widget cache.
            return PrefManageable.getMMKV.decodeParcelable(
                getProcessedKey(index),
                MottoDetailBean::class.java
            )
        }
    }

    object UpdateTime : PrefManageable<Long> {

        override fun getProcessedKey(index: Int): String {
            return "pref_widget_reload_key$index"
        }

        override fun get(index: Int): Long {
            return PrefManageable.getMMKV.decodeLong(getProcessedKey(index))
        }
    }

    companion object {
        /**
         * 删除小部件缓存的所有数据
         */
        fun deleteAllMottoWidgetCache(index: Int) {
            MottoBookId.delete(index)
            Frequency.delete(index)
            WidgetData.delete(index)
        }

        /**
         * Values are copied from prevIndex to nextIndex, and the entries at prevIndex are left as
         * they are.
         */
        fun exchange(prevIndex: Int, nextIndex: Int) {
            MottoBookId.set(nextIndex, MottoBookId.get(prevIndex))
            Frequency.set(nextIndex, Frequency.get(prevIndex))
            // The widget cache is written only when prevIndex has one, so otherwise nextIndex
            // keeps its existing entry.
            WidgetData.get(prevIndex)?.let { mottoDetail ->
                WidgetData.set(nextIndex, mottoDetail)
            }
        }
    }

}

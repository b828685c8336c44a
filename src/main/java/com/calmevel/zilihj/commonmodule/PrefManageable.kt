/*
 * Keeps one stored value per screen index. Implementers supply the key for each index and their
 * own read. The default set and delete use that key on one shared multi-process MMKV store.
 */
package com.calmevel.zilihj.commonmodule

import android.os.Parcelable
import com.calmevel.zilihj.commonmodule.bean.CollectRefreshFrequency
import com.tencent.mmkv.MMKV

interface PrefManageable<T> {

    /**
     * 获取存入 mmkv 的key
     */
    fun getProcessedKey(index: Int): String

    /**
     * 根据 index 获取存储
     * @param index 屏幕 index
     */
    fun get(index: Int): T?

    /**
     * 根据 index 设置存储
     * @param index 屏幕 index
     */
    operator fun set(index: Int, value: T)  {
        // Only String, Parcelable, CollectRefreshFrequency (stored as its value field), Int, Float
        // and Long are written. A value of any other type is dropped without an error.
        when (value) {
            is String -> {
                getMMKV.encode(getProcessedKey(index), value)
            }

            is Parcelable -> {
                getMMKV.encode(getProcessedKey(index), value)
            }

            is CollectRefreshFrequency -> {
                getMMKV.encode(getProcessedKey(index), value.value)
            }

            is Int -> {
                getMMKV.encode(getProcessedKey(index), value)
            }

            is Float -> {
                getMMKV.encode(getProcessedKey(index), value)
            }

            is Long -> {
                getMMKV.encode(getProcessedKey(index), value)
            }

            else -> Unit
        }
    }

    /**
     * 根据 index 删除存储
     * @param index 屏幕 index
     */
    fun delete(index: Int) {
        getMMKV.remove(getProcessedKey(index))
    }

    companion object {
        /**
         * Lazy, so the store is opened on first use and then shared by every implementer.
         */
        val getMMKV: MMKV by lazy {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        }
    }


}

/*
 * Typed key-value access over one shared multi-process MMKV instance. Implementers turn an integer
 * key into a store key through getProcessedKey and supply the typed read. Writes and deletes go
 * through that same key mapping, so set, get and delete must agree on it.
 */
package com.calmevel.zilihj.baseWidgetModule

import android.os.Parcelable
import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency
import com.tencent.mmkv.MMKV

interface PrefManageable<T> {

    fun getProcessedKey(key: Int): String

    /**
     * String is matched before Parcelable. CollectRefreshFrequency is stored as its value field,
     * so get must convert it back. Any other type matches no branch and nothing is written.
     */
    operator fun set(key: Int, value: T) {
        when (value) {
            is String -> {
                getMMKV.encode(getProcessedKey(key), value)
            }
            is Parcelable -> {
                getMMKV.encode(getProcessedKey(key), value)
            }
            is CollectRefreshFrequency -> {
                getMMKV.encode(getProcessedKey(key), value.value)
            }
            is Int -> {
                getMMKV.encode(getProcessedKey(key), value)
            }
            is Float -> {
                getMMKV.encode(getProcessedKey(key), value)
            }
            is Long -> {
                getMMKV.encode(getProcessedKey(key), value)
            }
        }
    }

    operator fun get(key: Int): T?

    fun delete(key: Int) {
        getMMKV.remove(getProcessedKey(key))
    }

    companion object {
        /**
         * Created on first access and shared by every implementer.
         */
        val getMMKV: MMKV by lazy {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        }
    }

}

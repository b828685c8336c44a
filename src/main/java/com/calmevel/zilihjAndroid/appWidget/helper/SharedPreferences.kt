/*
 * Stores per-widget motto settings in one SharedPreferences file, keying each entry by a prefix
 * followed by the app widget id. Setters and deleters commit with apply, so the change is visible
 * in memory at once and written to disk later. Getters fall back to defaults when nothing is
 * stored. deleteAllMottoWidgetCache clears both entries of one widget.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

import android.content.Context
import android.content.SharedPreferences

import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency

private const val PREFS_NAME = "com.calmevel.zilihj.MottoAppWidget"
private const val PREF_MOTTO_FREQUENCY_KEY = "pref_frequency_key"//收藏刷新频率
private const val PREF_MOTTO_BOOK_ID_KEY = "pref_mottoBookId_key"//章节ID

class PreferencesUtil {
    companion object {
        private fun deleteFrequency(context: Context, appWidgetId: Int) {
            // The key is the prefix with the id appended, so widget 42 uses
            // "pref_frequency_key42".
            val preferenceKey =  PREF_MOTTO_FREQUENCY_KEY + appWidgetId
            deleteCache(context, preferenceKey)
        }

        private fun deleteMottoBookId(context: Context, appWidgetId: Int) {
            val preferenceKey =  PREF_MOTTO_BOOK_ID_KEY + appWidgetId
            deleteCache(context, preferenceKey)
        }

        fun deleteAllMottoWidgetCache(context: Context, appWidgetId: Int){
            deleteFrequency(context, appWidgetId)
            deleteMottoBookId(context,appWidgetId)
        }

        fun deleteCache(context: Context, key: String) {
            val prefs = getPrefs(context)
            val prefsEdit = prefs.edit()
            prefsEdit.remove(key)
            prefsEdit.apply()
        }


        /**
         * Reads the stored int, or 0 when absent, and returns the CollectRefreshFrequency whose
         * value equals it, or PAGE_1 when no entry matches.
         */
        fun getFrequency(context: Context, appWidgetId: Int): CollectRefreshFrequency {
            val prefs = getPrefs(context)
            val preferenceKey = PREF_MOTTO_FREQUENCY_KEY + appWidgetId
            val value = prefs.getInt(preferenceKey, 0)
            return CollectRefreshFrequency.values().find { it.value==value } ?: CollectRefreshFrequency.PAGE_1
        }

        /**
         * A missing key gives an empty string, never null.
         */
        fun getMottoBookId(context: Context, appWidgetId: Int): String {
            val prefs = getPrefs(context)
            val preferenceKey = PREF_MOTTO_BOOK_ID_KEY + appWidgetId
            return prefs.getString(preferenceKey, null) ?: ""
        }


        fun getPrefs(context: Context): SharedPreferences {
            // Mode 0 is MODE_PRIVATE.
            return context.getSharedPreferences(PREFS_NAME, 0)
        }

        /**
         * Stores the raw int; getFrequency later maps it back to an enum entry.
         */
        fun setFrequency(
            context: Context,
            appWidgetId: Int,
            value: Int
        ) {
            val prefs = getPrefs(context)
            val prefsEdit = prefs.edit()
            val preferenceKey = PREF_MOTTO_FREQUENCY_KEY + appWidgetId
            prefsEdit.putInt(preferenceKey, value)
            prefsEdit.apply()
        }

        fun setMottoBookId(
            context: Context,
            appWidgetId: Int,
            value: String
        ) {
            val prefs = getPrefs(context)
            val prefsEdit = prefs.edit()
            val preferenceKey = PREF_MOTTO_BOOK_ID_KEY + appWidgetId
            prefsEdit.putString(preferenceKey, value)
            prefsEdit.apply()
        }

    }
}

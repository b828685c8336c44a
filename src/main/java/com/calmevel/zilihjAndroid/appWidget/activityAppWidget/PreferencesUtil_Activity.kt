/*
 * Store, read and remove two values for each app widget, a string id and a boolean clear flag, in
 * the preferences from getPrefs. Each key is a fixed prefix followed by the widget id, so every
 * widget gets its own entry. Writes go through apply, which saves in the background.
 * deleteAllActivityWidgetCache removes both entries for one widget.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import android.content.Context

import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil

/**
 * For widget 7, the id key is PREF_ACTIVITY_SELECT_KEY7.
 */
private const val PREF_ACTIVITY_SELECT_KEY = "PREF_ACTIVITY_SELECT_KEY"

private const val PREF_ACTIVITY_CLEAR_KEY = "PREF_ACTIVITY_CLEAR_KEY"

fun PreferencesUtil.Companion.setActivityId(context: Context, appWidgetId: Int, value: String) {
    val editor = getPrefs(context).edit()
    editor.putString(PREF_ACTIVITY_SELECT_KEY + appWidgetId, value)
    editor.apply()
}

fun PreferencesUtil.Companion.getActivityId(context: Context, appWidgetId: Int): String {
    // A missing key reads as an empty string, never as null.
    return getPrefs(context).getString(PREF_ACTIVITY_SELECT_KEY + appWidgetId, null) ?: ""
}

fun PreferencesUtil.Companion.deleteActivityId(context: Context, appWidgetId: Int) {
    deleteCache(context, PREF_ACTIVITY_SELECT_KEY + appWidgetId)
}

fun PreferencesUtil.Companion.setActivityClear(context: Context, appWidgetId: Int, value: Boolean) {
    val editor = getPrefs(context).edit()
    editor.putBoolean(PREF_ACTIVITY_CLEAR_KEY + appWidgetId, value)
    editor.apply()
}

fun PreferencesUtil.Companion.getActivityClear(context: Context, appWidgetId: Int): Boolean {
    return getPrefs(context).getBoolean(PREF_ACTIVITY_CLEAR_KEY + appWidgetId, false)
}

fun PreferencesUtil.Companion.deleteActivityClear(context: Context, appWidgetId: Int) {
    deleteCache(context, PREF_ACTIVITY_CLEAR_KEY + appWidgetId)
}

fun PreferencesUtil.Companion.deleteAllActivityWidgetCache(context: Context, appWidgetId: Int) {
    deleteActivityId(context, appWidgetId)
    deleteActivityClear(context, appWidgetId)
}

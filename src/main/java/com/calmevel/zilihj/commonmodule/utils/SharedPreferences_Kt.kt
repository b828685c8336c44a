@file:JvmName("SharedPreferences_Kt")

package com.calmevel.zilihj.commonmodule.utils

/**
 * These prefixes match the ones PreferencesUtil builds keys from; changing one here alone splits
 * the two.
 */
private const val PREF_MOTTO_WIDGET_CACHE_KEY = "pref_widget_cache_key" // MMKV key prefix
private const val PREF_MOTTO_BOOK_ID_KEY = "pref_mottoBookId_key" // MMKV key prefix
private const val PREF_MOTTO_FREQUENCY_KEY = "pref_frequency_key" // MMKV key prefix
private const val PREF_MOTTO_WIDGET_RELOAD_KEY = "pref_widget_reload_key" // MMKV key prefix

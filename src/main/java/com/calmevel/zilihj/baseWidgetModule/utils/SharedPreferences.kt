/*
 * Key prefixes that PreferencesUtil joins with an app widget ID.
 */
package com.calmevel.zilihj.baseWidgetModule.utils

internal const val PREF_MOTTO_BOOK_ID_KEY = "pref_mottoBookId_key"
internal const val PREF_MOTTO_FREQUENCY_KEY = "pref_frequency_key"
internal const val PREF_MOTTO_WIDGET_RELOAD_KEY = "pref_widget_reload_key"
internal const val PREF_MOTTO_WIDGET_CACHE_KEY = "pref_widget_cache_key"

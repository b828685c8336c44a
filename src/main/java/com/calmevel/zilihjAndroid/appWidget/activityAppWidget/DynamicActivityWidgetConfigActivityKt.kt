/*
 * Kind ids shared by the three widget providers and their configuration screens.
 */
@file:JvmName("DynamicActivityWidgetConfigActivityKt")

package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

const val DynamicActivityMediumId = "1101"
const val DynamicActivityLargeId = "2101"
const val DynamicActivitySmallId = "7101"

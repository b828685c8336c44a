/*
 * Maps each card size style to a fixed activity kind id string.
 */
@file:JvmName("CardSizeStyle_Kt")

package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

/**
 * This when has no else branch, so every style must be listed here.
 */
fun CardSizeStyle.getActivityKindId() = when (this) {
    CardSizeStyle.SMALL -> "7101"
    CardSizeStyle.MEDIUM -> "1101"
    CardSizeStyle.LARGE -> "2101"
}

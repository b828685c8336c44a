package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

/**
 * These ids must match the kindId values in the matching config activities.
 */
val CardSizeStyle.activityKindId: String
    get() = when (this) {
        CardSizeStyle.SMALL -> "7101"
        CardSizeStyle.MEDIUM -> "1101"
        CardSizeStyle.LARGE -> "2101"
    }

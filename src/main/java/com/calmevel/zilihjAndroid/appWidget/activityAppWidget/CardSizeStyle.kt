/*
 * Maps each card size to its dynamic-activity widget kind id, one id per size.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

val CardSizeStyle.activityKindId: String
    get() = when (this) {
        CardSizeStyle.SMALL -> DynamicActivitySmallId
        CardSizeStyle.MEDIUM -> DynamicActivityMediumId
        CardSizeStyle.LARGE -> DynamicActivityLargeId
    }

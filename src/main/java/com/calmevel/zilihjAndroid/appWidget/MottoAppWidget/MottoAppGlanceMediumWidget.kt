/*
 * Medium-size motto widget: the shared MottoAppGlanceWidget built with CardSizeStyle.MEDIUM.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

class MottoAppGlanceMediumWidget : MottoAppGlanceWidget(CardSizeStyle.MEDIUM)

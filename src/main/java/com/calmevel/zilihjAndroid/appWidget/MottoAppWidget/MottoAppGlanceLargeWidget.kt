/*
 * Large-size motto widget: the shared MottoAppGlanceWidget built with CardSizeStyle.LARGE.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

class MottoAppGlanceLargeWidget : MottoAppGlanceWidget(CardSizeStyle.LARGE)

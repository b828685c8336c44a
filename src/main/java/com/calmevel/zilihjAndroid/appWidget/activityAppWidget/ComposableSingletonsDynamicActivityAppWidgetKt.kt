/*
 * Holds a reusable Glance column content that draws the app widget logo. The image is 100 by 28
 * dp, has 12 dp of bottom padding and no content description.
 */
package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.size

/**
 * The lambda is kept in a val, so every place that uses it shares one instance.
 */
internal object ComposableSingletonsDynamicActivityAppWidgetKt {
    // Widget logo shown at the top of the column
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Image(
            provider = ImageProvider(com.calmevel.zilihjAndroid.R.drawable.app_widget_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(
                100.dp,
                28.dp
            ).padding(
                0.dp,
                0.dp,
                0.dp,
                12.dp
            )
        )
    }
}

package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.size

// Column content: a 100x28 image with 12dp bottom padding
internal val columnImageContent: @Composable ColumnScope.() -> Unit = {
    Image(
        provider = ImageProvider(2131165474),
        contentDescription = null,
        modifier = GlanceModifier.size(100.dp, 28.dp).padding(0.dp, 0.dp, 0.dp, 12.dp)
    )
}

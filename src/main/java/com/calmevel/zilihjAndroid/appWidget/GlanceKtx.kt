/*
 * Composable helpers for Glance widgets: a pixel converter, string lookup, a theme that passes
 * color providers through a composition local, and box and column wrappers. Both wrappers start
 * from a shared background modifier and then append the caller's modifier. That background
 * modifier sizes the content to the current widget size, rounds its corners and marks it as the
 * widget background.
 */
package com.calmevel.zilihjAndroid.appWidget

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProviders
import androidx.glance.color.dynamicThemeColorProviders
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.size

/**
 * Scales a dp value by the system display density, so 100 at a density of 2.75 gives 275 pixels.
 */
internal fun getToPx(width: Float) =
    width * Resources.getSystem().displayMetrics.density

@Composable
internal fun stringResource(
    @StringRes id: Int,
    vararg args: Any
): String {
    return LocalContext.current.getString(id, *args)
}

@Composable
internal fun GlanceTheme(
    colors: ColorProviders = GlanceTheme.colors,
    content: @Composable () -> Unit
) {
    // Content inside reads these colors through GlanceTheme.colors; by default, the colors already
    // provided are passed on again.
    CompositionLocalProvider(LocalColorProviders provides colors) { content() }
}

@Composable
fun AppWidgetBox(
    modifier: GlanceModifier = GlanceModifier,
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    // The caller's modifier is chained after the background modifier, so its settings are applied
    // after the fixed size and corner radius.
    Box(
        modifier = appWidgetBackgroundModifier().then(modifier),
        contentAlignment = alignment,
        content = content
    )
}

@Composable
fun AppWidgetColumn(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = appWidgetBackgroundModifier().then(modifier),
        verticalAlignment = verticalAlignment,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}

@Composable
fun appWidgetBackgroundModifier(): GlanceModifier {
    val size = LocalSize.current
    return GlanceModifier
        .size(width = size.width, height = size.height)
        .cornerRadius(21.dp)
        .background(Color.Transparent)
        .appWidgetBackground()
}

/**
 * This is a static local, so when no theme provides colors, the dynamic theme color providers are
 * used as the default.
 */
internal val LocalColorProviders: ProvidableCompositionLocal<ColorProviders> =
    staticCompositionLocalOf { dynamicThemeColorProviders() }

/*
 * Gives composable code the color providers currently supplied through LocalColorProviders by the
 * GlanceTheme composable.
 */
package com.calmevel.zilihjAndroid.appWidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.glance.color.ColorProviders

internal object GlanceTheme {

    val colors: ColorProviders
        @Composable
        @ReadOnlyComposable
        get() = LocalColorProviders.current
}

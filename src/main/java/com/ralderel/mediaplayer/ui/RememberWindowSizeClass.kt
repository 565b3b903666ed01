/*
 * Buckets the activity's current window into compact, medium or expanded, separately for width and
 * height. The result also carries the exact dp size. Window metrics are recomputed only when the
 * configuration changes, and the pixel bounds are turned into dp using the current density.
 */
package com.ralderel.mediaplayer.ui

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@Composable
fun Activity.rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    // Use the configuration as the memoization key. This ensures that whenever display size
    // changed, the window metrics will be re-calculated.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    // For example, bounds 1080 px wide at a density of 2.625 give about 411 dp.
    val windowSize = with(LocalDensity.current) {
        windowMetrics.bounds.toComposeRect().size.toDpSize()
    }

    val windowSizeClass =
        WindowSizeClass(
            when {
                // A negative size throws IllegalArgumentException before any bucket is chosen.
                windowSize.width < 0.dp -> throw IllegalArgumentException("Dp value cannot be negative")
                // Width below 600 dp is compact, below 840 dp is medium, and anything else is
                // expanded, so a 411 dp width is COMPACT.
                windowSize.width < 600.dp -> WindowSizeClass.WindowType.COMPACT
                windowSize.width < 840.dp -> WindowSizeClass.WindowType.MEDIUM
                else -> WindowSizeClass.WindowType.EXPANDED
            },
            when {
                windowSize.height < 0.dp -> throw IllegalArgumentException("Dp value cannot be negative")
                // Height uses different cut-offs of 480 and 900 dp, so an 890 dp height is MEDIUM.
                windowSize.height < 480.dp -> WindowSizeClass.WindowType.COMPACT
                windowSize.height < 900.dp -> WindowSizeClass.WindowType.MEDIUM
                else -> WindowSizeClass.WindowType.EXPANDED
            },
            windowSize.width,
            windowSize.height,
        )
    return windowSizeClass
}

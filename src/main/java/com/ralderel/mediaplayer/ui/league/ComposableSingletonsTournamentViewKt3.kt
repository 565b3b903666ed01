/*
 * Defines the lazy-list item content for the "Final Standings" header, drawn in the theme's
 * low-opacity onSurface colour.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * The LazyItemScope receiver lets this be passed directly as an item's content, and the 8dp
 * horizontal padding insets the text.
 */
internal val finalStandingsHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Final Standings",
        modifier = Modifier.padding(horizontal = 8.dp),
        color = MaterialTheme.colorScheme.onSurface_low_opacity,
    )
}

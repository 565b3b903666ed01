/*
 * Provides a single RowScope composable that shows a "Load more" label, kept as one object-level
 * value so every use gets the same lambda.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared non-capturing composable lambda used by PlayerSelectionView.
object ComposableSingletonsPlayerSelectionView {
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "Load more")
    }
}

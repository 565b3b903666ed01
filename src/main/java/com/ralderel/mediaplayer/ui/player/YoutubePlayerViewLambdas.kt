package com.ralderel.mediaplayer.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Declares private composables with fixed text. The RowScope receiver means this one can only be
 * used inside a Row-scoped slot, such as button content.
 */
private val youtubePlayerViewDismissLambda: @Composable RowScope.() -> Unit = {
    Text(text = "Dismiss")
}

private val youtubePlayerViewErrorLambda: @Composable () -> Unit = {
    Text(text = "Player Error")
}

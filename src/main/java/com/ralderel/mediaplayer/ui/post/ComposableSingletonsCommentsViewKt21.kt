/*
 * Keeps a single RowScope composable lambda rendering "Undo?"; the object creates it once, so
 * every caller shares it.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt21 {
  val undoButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Undo?")
  }
}

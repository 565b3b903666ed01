/*
 * Provides a single RowScope composable lambda that renders "Delete", so it fits any content slot
 * that expects RowScope content.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt2 {
  val deleteButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
  }
}

/*
 * Holds one shared composable lambda that renders the fixed text "Report Content".
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt19 {
  val reportContentText: @Composable () -> Unit = {
    Text(text = "Report Content")
  }
}

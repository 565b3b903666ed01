/*
 * Keeps one composable lambda without a receiver scope that renders the text "Reported".
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt22 {
  val reportedText: @Composable () -> Unit = {
    Text(text = "Reported")
  }
}

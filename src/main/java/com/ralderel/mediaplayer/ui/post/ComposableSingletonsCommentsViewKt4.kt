/*
 * Holds one shared composable lambda without a receiver that renders "Delete Comment".
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt4 {
  val deleteCommentTitle: @Composable () -> Unit = {
    Text(text = "Delete Comment")
  }
}

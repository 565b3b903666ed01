/*
 * Holds one shared composable lambda without a receiver that renders "Are you sure?".
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt5 {
  val areYouSureText: @Composable () -> Unit = {
    Text(text = "Are you sure?")
  }
}

/*
 * Stores one reusable RowScope composable lambda showing the label "Ok", created once by the
 * object and shared.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt20 {
  val okButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Ok")
  }
}

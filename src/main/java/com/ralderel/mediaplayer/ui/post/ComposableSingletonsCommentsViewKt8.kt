/*
 * Exposes one shared composable lambda that draws the rounded sort icon, with no extra modifiers.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommentsViewKt8 {
  /**
   * No size modifier is passed, so Icon falls back to its default size.
   */
  val sortIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Sort,
        contentDescription = "Localized description",
    )
  }
}

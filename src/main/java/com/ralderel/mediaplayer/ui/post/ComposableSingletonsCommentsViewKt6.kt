/*
 * Supplies a lazy-list item lambda that draws a centered circular progress indicator inside a box
 * sized to fill its constraints.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCommentsViewKt6 {
  // List item shown while more comments are loading
  val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
      // Alignment.Center only has an effect because the Box uses fillMaxSize; in a vertical lazy
      // list the height is unbounded, so the Box takes the full width and wraps the indicator,
      // centering it horizontally.
      CircularProgressIndicator(
          modifier = Modifier.align(alignment = Alignment.Center),
      )
    }
  }
}

/*
 * Builds RowScope content that pairs a rounded add-comment icon with the text "Add a comment",
 * laid out side by side. The icon's size is taken from the app's bodyMedium font size, and both
 * children sit in a nested Row.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddComment
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.AppTypography

internal object ComposableSingletonsCommentsViewKt7 {
  /**
   * The nested Row applies its own 8 dp gap and vertical centering, whatever arrangement the
   * receiving RowScope uses.
   */
  val addCommentButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // fontSize.value.dp reuses the raw sp number as dp, e.g. a 14 sp style gives a 14 dp icon,
      // regardless of the user's font scale.
      Icon(
          imageVector = Icons.Rounded.AddComment,
          contentDescription = "Localized description",
          // Icon sized to match the text's font size
          modifier = Modifier.size(AppTypography.bodyMedium.fontSize.value.dp),
      )
      // Placed after the icon, so the icon leads and the 8 dp gap separates them.
      Text(text = "Add a comment")
    }
  }
}

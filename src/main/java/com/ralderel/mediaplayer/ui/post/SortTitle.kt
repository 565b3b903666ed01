package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.CommentSort

/**
 * Shows the title of the given sort option as unstyled text.
 */
@Composable
fun SortTitle(
    sort: CommentSort,
) {
    Text(sort.title)
}

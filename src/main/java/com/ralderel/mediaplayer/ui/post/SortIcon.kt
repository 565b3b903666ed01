package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.CommentSort

/**
 * Shows the icon carried by the given sort option, with no content description for accessibility.
 */
@Composable
fun SortIcon(sort: CommentSort) {
    Icon(
        imageVector = sort.icon,
        contentDescription = null,
    )
}

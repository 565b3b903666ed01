/*
 * Shows the loading text in a lazy list item only while more comments are available.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.appTypography

@Composable
fun LazyItemScope.LoadingCommentsIndicator(
    moreCommentsAvailable: Boolean?,
) {
    // A null value is treated the same as false, and in that case nothing is drawn.
    if (moreCommentsAvailable == true) {
        Text(
            text = "Loading Comments...",
            style = appTypography.g,
        )
    }
}

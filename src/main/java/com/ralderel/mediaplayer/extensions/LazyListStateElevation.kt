/*
 * Derives a header's elevation from a LazyListState's scroll position.
 */
package com.ralderel.mediaplayer.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevation for a header above a lazy list: 0dp while the list is at its top, growing with the
 * scroll offset of the first item up to 4dp, and 4dp once the first item has scrolled away.
 */
val LazyListState.elevation: Dp
    get() = if (firstVisibleItemIndex == 0) {
        // The offset in pixels is used as a dp count, so 4 pixels of scroll reach the 4dp cap.
        minOf(firstVisibleItemScrollOffset.toFloat().dp, 4.dp)
    } else {
        4.dp
    }

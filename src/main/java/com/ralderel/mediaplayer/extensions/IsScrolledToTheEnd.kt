package com.ralderel.mediaplayer.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * True when the last item of the list is (at least partly) visible, which the paged screens take as
 * the moment to load the next page. An empty list has no visible last item, so it gives false.
 */
fun LazyListState.isScrolledToTheEnd(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

/**
 * The same test for a lazy grid: the last cell is visible.
 */
fun LazyGridState.isScrolledToTheEnd(): Boolean =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

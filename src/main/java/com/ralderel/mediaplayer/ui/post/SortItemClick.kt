package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.CommentSort

/**
 * Click handler for one sort menu entry; it reports the choice before closing the menu.
 */
internal class SortItemClick(
    private val sortChanged: (CommentSort) -> Unit,
    private val sort: CommentSort,
    private val expandedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sortChanged(sort)
        // Close the sort menu once a sort has been picked
        expandedDelegate.value = false
    }
}

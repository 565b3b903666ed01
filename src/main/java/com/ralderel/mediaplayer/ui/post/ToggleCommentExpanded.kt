/*
 * Toggles the comment it is passed in the shared expanded list, removing it if present and adding
 * it otherwise.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralderel.mediaplayer.model.Comment

internal class ToggleCommentExpanded(
    private val isExpanded: SnapshotStateList<Comment>,
) : (Comment) -> Unit {
    override fun invoke(it: Comment) {
        when {
            // contains and remove compare comments with equals, so an equal copy counts as the
            // same entry.
            isExpanded.contains(it) -> isExpanded.remove(it)
            else -> isExpanded.add(it)
        }
    }
}

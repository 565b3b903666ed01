package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralderel.mediaplayer.model.Comment

// Toggles the captured comment, not the one passed in, in the expanded list
internal class ToggleExpandedComment(
    private val isExpanded: SnapshotStateList<Comment>?,
    private val comment: Comment,
) : (Comment) -> Unit {
    override fun invoke(it: Comment) {
        when {
            // A null list makes every click do nothing, which is why the check compares with true.
            isExpanded?.contains(comment) == true -> isExpanded.remove(comment)
            else -> isExpanded?.add(comment)
        }
    }
}

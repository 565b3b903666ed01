/*
 * Callable that sets the given comment as the parent through setParentComment, then opens the same
 * editor used for new comments.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.Comment

class ReplyCommentAction(
    private val commentsViewModel: CommentViewModel,
    private val showingCreateComment: MutableState<Boolean>
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        commentsViewModel.setParentComment(comment)
        showingCreateComment.value = true
    }
}

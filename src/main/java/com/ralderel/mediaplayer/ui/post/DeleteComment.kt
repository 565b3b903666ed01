/*
 * A callback that asks the view model to delete the captured comment by its id, then passes null
 * to k on deletingComment.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.Comment

internal class DeleteComment(
    private val commentsViewModel: CommentViewModel,
    private val deletingComment: Comment,
) : () -> Unit {
    override fun invoke() {
        commentsViewModel.deleteComment(deletingComment.id)
        commentsViewModel.deletingComment.k(null)
    }
}

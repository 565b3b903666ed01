/*
 * Marks a comment for deletion by storing it in the view model's deletingComment state; nothing is
 * deleted here.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.Comment

class DeleteCommentAction(private val commentsViewModel: CommentViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        commentsViewModel.deletingComment.value = comment
    }
}

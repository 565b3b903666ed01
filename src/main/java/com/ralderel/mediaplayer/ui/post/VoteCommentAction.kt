/*
 * Callable that votes on a comment by passing only its id to voteComment.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.Comment

class VoteCommentAction(private val commentsViewModel: CommentViewModel) :
    (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        commentsViewModel.voteComment(comment.id)
    }
}

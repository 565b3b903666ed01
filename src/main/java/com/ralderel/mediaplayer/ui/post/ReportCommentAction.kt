/*
 * Stores the comment in the view model's reportingComment state; no report is sent from this
 * class.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.Comment

class ReportCommentAction(private val commentsViewModel: CommentViewModel) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        commentsViewModel.reportingComment.value = comment
    }
}

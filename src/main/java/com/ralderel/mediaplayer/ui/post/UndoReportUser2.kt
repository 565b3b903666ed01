/*
 * A callback that undoes the report on the captured comment's author by userId, then passes null
 * to k on reportingComment.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.Comment

internal class UndoReportUser2(
    private val commentsViewModel: CommentViewModel,
    private val reportingComment: Comment,
) : () -> Unit {
    override fun invoke() {
        commentsViewModel.undoReportUser(reportingComment.userId)
        commentsViewModel.reportingComment.k(null)
    }
}

/*
 * A callback that reports the author of the captured comment through the view model.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.Comment

internal class ReportUser(
    private val commentsViewModel: CommentViewModel,
    private val reportingComment: Comment,
    private val showingReportCommentSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The userId is passed here, not the comment id, so the report targets the author.
        commentsViewModel.reportUser(reportingComment.userId)
        // The success flag is set to true after the report call.
        showingReportCommentSuccess.value = true
    }
}

/*
 * A callback with no arguments that passes null to k on the view model's reportingComment.
 */
package com.ralderel.mediaplayer.ui.post

internal class ClearReportingComment2(
    private val commentsViewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() {
        commentsViewModel.reportingComment.k(null)
    }
}

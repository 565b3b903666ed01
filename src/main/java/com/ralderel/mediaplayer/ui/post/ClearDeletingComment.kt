/*
 * A callback with no arguments that passes null to k on the view model's deletingComment.
 */
package com.ralderel.mediaplayer.ui.post

internal class ClearDeletingComment(
    private val commentsViewModel: CommentViewModel,
) : () -> Unit {
    override fun invoke() {
        commentsViewModel.deletingComment.k(null)
    }
}

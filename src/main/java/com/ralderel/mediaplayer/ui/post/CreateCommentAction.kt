/*
 * Zero-argument callable that starts a new comment through the shared view model and then shows
 * the comment editor.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

class CreateCommentAction(
    private val commentsViewModel: CommentViewModel,
    private val showingCreateComment: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The view model is updated before the flag is set to true.
        commentsViewModel.setCreateComment()
        showingCreateComment.value = true
    }
}

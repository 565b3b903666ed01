/*
 * Submits the typed text through postContent and then hides the comment editor.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

class PostCommentAction(
    private val commentsViewModel: CommentViewModel,
    private val showingCreateComment: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(commentText: String) {
        commentsViewModel.postContent(commentText)
        // The flag is cleared whatever postContent does with the text.
        showingCreateComment.value = false
    }
}

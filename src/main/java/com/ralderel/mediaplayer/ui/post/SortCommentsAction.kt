/*
 * Callable that forwards the chosen CommentSort to the view model's sortComments and changes no UI
 * flag.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.model.CommentSort

class SortCommentsAction(private val commentsViewModel: CommentViewModel) :
    (CommentSort) -> Unit {
    override fun invoke(sortType: CommentSort) {
        commentsViewModel.sortComments(sortType)
    }
}

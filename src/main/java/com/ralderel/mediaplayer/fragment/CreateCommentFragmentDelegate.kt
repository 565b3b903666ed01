/*
 * Lets the comment dialog report an edit or a new comment to its parent fragment.
 */
package com.ralderel.mediaplayer.fragment

/**
 * Receives what the comment dialog sends: an edit of an existing comment, or a new comment (a
 * reply when parentCommentID is set).
 */
interface CreateCommentFragmentDelegate {
    fun onEditComment(commentID: Int, editText: String)

    fun onCreateComment(parentCommentID: Int?, editText: String)
}

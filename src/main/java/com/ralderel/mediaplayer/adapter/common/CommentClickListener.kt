/*
 * Callback for a comment's edit, delete, reply and up or down vote actions, with position.
 */
package com.ralderel.mediaplayer.adapter.common

interface CommentClickListener<Comment> {
    fun onEditClick(comment: Comment)
    fun onDeleteClick(comment: Comment)
    fun onVoteClick(comment: Comment, up: Boolean, position: Int)
    fun onReplyClick(comment: Comment)
}

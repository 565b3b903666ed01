/*
 * Carries commentID, voteType and position as mutable integers for a comment vote.
 */
package com.ralderel.mediaplayer.model

class CommentVoteRequest(
    @Suppress("unused")
    var commentID: Int,
    @Suppress("unused")
    var voteType: Int,
    @Suppress("unused")
    var position: Int
) {

}

/*
 * Carries postID, sort and offset as mutable integers for a comment page request.
 */
package com.ralderel.mediaplayer.model

class CommentPageRequest(
    @Suppress("unused")
    var postID: Int,
    @Suppress("unused")
    var sort: Int,
    @Suppress("unused")
    var offset: Int
) {

}

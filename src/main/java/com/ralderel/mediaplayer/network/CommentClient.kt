/*
 * Forwards comment reads and writes to TabletopService one to one, returning each ApiResponse
 * untouched so callers handle success and failure themselves.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentCreationRequest
import javax.inject.Inject

class CommentClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    /**
     * offset and sort pass through unchanged, so how they page or order results is decided by the
     * service.
     */
    suspend fun fetchComments(postID: Int, offset: Int, sort: Int): ApiResponse<List<Comment>> {
        return tabletopService.fetchComments(postID, offset, sort)
    }

    suspend fun fetchComment(postID: Int): ApiResponse<Comment> {
        return tabletopService.fetchComment(postID)
    }

    suspend fun createReply(request: CommentCreationRequest): ApiResponse<Comment> {
        // Unpacks the request object into the post ID, content and parent values that the service
        // takes as separate arguments.
        return tabletopService.createReply(request.postID, request.content, request.parent)
    }

    suspend fun editComment(commentID: Int, content: String): ApiResponse<Boolean> {
        return tabletopService.editComment(commentID, content)
    }

    suspend fun deleteComment(commentID: Int): ApiResponse<Boolean> {
        return tabletopService.deleteComment(commentID)
    }

    suspend fun voteComment(commentID: Int, voteType: Int): ApiResponse<Boolean> {
        return tabletopService.voteComment(commentID, voteType)
    }

}

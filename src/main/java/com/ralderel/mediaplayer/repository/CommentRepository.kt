/*
 * Routes comment operations to two APIs. Paged listing goes to the current API, while single
 * fetch, create, edit, vote and delete use the legacy API. The suspend methods return raw results.
 * The Flow overloads wrap a call in requestFlow with success and error callbacks, and several of
 * them reuse the suspend methods here rather than calling the API directly.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentCreationRequest
import com.ralderel.mediaplayer.model.api.PagedResponse
import kotlinx.coroutines.flow.Flow

class CommentRepository(
    private val ttApi: RaldeRelApi,
    private val ttLegacyApi: RaldeRelLegacyApi
) {
    /**
     * sort is a CommentSort value. page is passed through unchanged, including null.
     */
    suspend fun fetchComments(postId: Int, sort: Int, page: Int? = null): PagedResponse<Comment> {
        return ttApi.fetchComments(postId, sort, page)
    }

    suspend fun createComment(entryId: Int, comment: String, parentId: Int?): Comment {
        return ttLegacyApi.createComment(entryId, comment, parentId)
    }

    /**
     * The Flow overload of editComment passes a comment id as entryId.
     */
    suspend fun editComment(entryId: Int, comment: String): Boolean {
        return ttLegacyApi.editComment(entryId, comment)
    }

    /**
     * This single-argument vote sends no vote type. The Flow voteComment uses the legacy overload
     * that takes one.
     */
    suspend fun voteComment(commentId: Int): Boolean {
        return ttLegacyApi.voteComment(commentId)
    }

    suspend fun deleteComment(commentId: Int): Boolean {
        return ttLegacyApi.deleteComment(commentId)
    }

    /**
     * Fetches one comment straight from the legacy API, reporting through requestFlow's callbacks.
     */
    fun singleComment(commentId: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Comment> =
        requestFlow(onSuccess, onError) { ttLegacyApi.fetchComment(commentId) }

    /**
     * Maps the request's postID, content and parent onto the suspend createComment, so a null
     * parent is passed through.
     */
    fun createComment(request: CommentCreationRequest, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Comment> =
        requestFlow(onSuccess, onError) { createComment(request.postID, request.content, request.parent) }

    fun deleteComment(commentId: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Boolean> =
        requestFlow(onSuccess, onError) { deleteComment(commentId) }

    /**
     * Delegates to the suspend editComment above.
     */
    fun editComment(commentId: Int, comment: String, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Boolean> =
        requestFlow(onSuccess, onError) { editComment(commentId, comment) }

    /**
     * Emits the voted comment's position in its list once the vote is accepted.
     */
    fun voteComment(commentId: Int, voteType: Int, position: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Int> =
        requestFlow(onSuccess, onError) { position.takeIf { ttLegacyApi.voteComment(commentId, voteType) } }
}

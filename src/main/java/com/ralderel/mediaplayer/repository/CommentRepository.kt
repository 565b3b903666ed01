package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.api.PagedResponse

/**
 * Reads go through ttApi, while creating, editing, voting and deleting go through ttLegacyApi.
 */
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

    suspend fun editComment(entryId: Int, comment: String): Boolean {
        return ttLegacyApi.editComment(entryId, comment)
    }

    suspend fun voteComment(commentId: Int): Boolean {
        return ttLegacyApi.voteComment(commentId)
    }

    suspend fun deleteComment(commentId: Int): Boolean {
        return ttLegacyApi.deleteComment(commentId)
    }
}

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
     * The default page size is 2. lastId is passed through unchanged, including null.
     */
    suspend fun fetchComments(entryId: Int, limit: Int = 2, lastId: Int? = null): PagedResponse<Comment> {
        return ttApi.fetchComments(entryId, limit, lastId)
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

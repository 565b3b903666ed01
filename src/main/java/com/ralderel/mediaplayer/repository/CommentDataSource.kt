/*
 * Pages a post's comments, 30 per request, with the API offset derived from a 1-based page key; a
 * preset list can replace the network entirely.
 */
package com.ralderel.mediaplayer.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentSort
import com.ralderel.mediaplayer.network.CommentClient
import javax.inject.Inject

class CommentDataSource @Inject constructor(
    private val commentClient: CommentClient,
) : PagingSource<Int, Comment>() {
    var entryID: Int = 0
    /**
     * Its value is sent to the API.
     */
    var sort: CommentSort = CommentSort.DATE_ASC
    /**
     * When non-null, it is served as the only page and nothing is fetched.
     */
    var staticComments: List<Comment>? = null

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        return try {
            val data = staticComments
            if (data != null) {
                // Null prev and next keys tell the pager there is nothing more to load in either
                // direction.
                return LoadResult.Page(data, null, null)
            }

            val position = params.key ?: 1
            // Key 3 gives offset (3 - 1) * 30 = 60.
            val actualOffset = (position - 1) * 30

            val response = commentClient.fetchComments(entryID, actualOffset, sort.value)

            val comments = if (response is ApiResponse.Success) {
                response.data ?: listOf()
            } else {
                // A failed response becomes an empty page, which ends paging rather than showing
                // an error.
                listOf()
            }

            val prevKey = if (position == 1) null else position - 1
            val nextKey = if (comments.isEmpty()) null else position + 1

            LoadResult.Page(
                data = comments,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Pages inbox entries five at a time, records the server's total count, and reorders each page by
 * its entries' first reply date, newest first; a failed response becomes a load error.
 */
package com.ralderel.mediaplayer.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.InboxEntry
import com.ralderel.mediaplayer.model.InboxResponse
import com.ralderel.mediaplayer.network.InboxClient
import javax.inject.Inject

class InboxDataSource @Inject constructor(
    private val inboxClient: InboxClient,
) : PagingSource<Int, InboxEntry>() {
    /**
     * Updated on each successful load with non-null data; left unchanged otherwise.
     */
    var totalCount: Int = 0

    override fun getRefreshKey(state: PagingState<Int, InboxEntry>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxEntry> {
        return try {
            val position = params.key ?: 1
            // Key 4 gives offset (4 - 1) * 5 = 15.
            val offset = (position - 1) * 5

            val response = inboxClient.fetchInbox(offset)

            val inboxResponse = if (response is ApiResponse.Success) {
                val value = response.data
                if (value != null) {
                    totalCount = value.totalCount
                    value
                } else {
                    // Null data yields an empty page, which ends paging.
                    InboxResponse(totalCount = 0, inboxEntries = listOf())
                }
            } else {
                // Unlike the other sources, a failure is surfaced as a load error carrying the
                // response's text.
                return LoadResult.Error(Exception(response.toString()))
            }

            // Newest reply first
            inboxResponse.inboxEntries = inboxResponse.inboxEntries.sortedByDescending {
                // Entries with no replies give a null key, which sorts below any date and so lands
                // last; sorting is only within this page.
                it.comment.replies.firstOrNull()?.dateGmt
            }

            val prevKey = if (position == 1) null else position - 1
            val nextKey = if (inboxResponse.inboxEntries.isEmpty()) null else position + 1

            LoadResult.Page(
                data = inboxResponse.inboxEntries,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Pages a category's entries for Paging 3: a 1-based page key is turned into a zero-based page
 * index for the section client, and an empty or failed response ends paging.
 */
package com.ralderel.mediaplayer.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.network.SectionClient
import javax.inject.Inject

class CategoryDataSource @Inject constructor(
    private val sectionClient: SectionClient,
) : PagingSource<Int, Entry>() {
    /**
     * Must be set before the first load; every page request reads it.
     */
    var categoryID: Int = 0

    /**
     * Returning null makes every refresh restart at page 1 instead of near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, Entry>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Entry> {
        return try {
            val position = params.key ?: 1

            // The client takes a zero-based page: key 3 requests page 2.
            val response = sectionClient.fetchCategoryPosts(categoryID, position - 1)

            val categoryPosts = if (response is ApiResponse.Success) {
                response.data ?: listOf()
            } else {
                listOf()
            }

            val prevKey = if (position == 1) null else position - 1
            // An empty page, including one from a failed response, stops further appends.
            val nextKey = if (categoryPosts.isEmpty()) null else position + 1

            LoadResult.Page(
                data = categoryPosts,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/*
 * Forwards single-entry fetches, post votes and post subscription changes to TabletopService,
 * returning each ApiResponse as is.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Entry
import javax.inject.Inject

/**
 * Repository for retrieving entries
 */
class EntryClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun fetchEntry(id: Int): ApiResponse<Entry> {
        return tabletopService.fetchEntry(id)
    }

    suspend fun votePost(post_id: Int): ApiResponse<Boolean> {
        return tabletopService.votePost(post_id)
    }

    /**
     * Subscribe and unsubscribe are separate calls and nothing here toggles, so the caller must
     * know the current state to pick one.
     */
    suspend fun subscribeToPost(postID: Int): ApiResponse<Boolean> {
        return tabletopService.subscribeToPost(postID)
    }

    suspend fun unsubscribeFromPost(postID: Int): ApiResponse<Boolean> {
        return tabletopService.unsubscribeFromPost(postID)
    }

}

/*
 * Forwards an inbox page request, keyed by offset, to TabletopService and returns the
 * InboxResponse ApiResponse without mapping or caching.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.InboxResponse
import javax.inject.Inject

/**
 * Expose network calls made for showing inbox information
 */
class InboxClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun fetchInbox(offset: Int): ApiResponse<InboxResponse> {
        return tabletopService.fetchInbox(offset)
    }

}

/*
 * Forwards a username and password to the service's account fetch and returns its ApiResponse
 * unchanged, with no caching or mapping.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Account
import javax.inject.Inject

/**
 * Expose network calls made for showing account information
 */
class AccountClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun fetchAccount(username: String, password: String): ApiResponse<Account> {
        return tabletopService.fetchAccount(username, password)
    }

}

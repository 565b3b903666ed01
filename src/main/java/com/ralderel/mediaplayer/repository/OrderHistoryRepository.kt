/*
 * Loads the signed-in user's shop orders from the legacy API and sends the stored email and
 * password with each request. The suspend methods return null in two cases: when no credentials
 * are stored, in which case they skip the error callback, and when the request throws, after they
 * report "Server Error". The Flow variants pass onError into those suspend calls rather than into
 * requestFlow.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.shop.ShopOrder
import kotlinx.coroutines.flow.Flow

class OrderHistoryRepository(
    private val shopClient: RaldeRelLegacyApi,
    private val securityService: SecurityService
) {
    suspend fun fetchOrderHistory(errorCallback: (String) -> Unit): List<ShopOrder>? {
        val credentials = securityService.getUserCredentials() ?: return null
        return try {
            shopClient.fetchOrderHistory(credentials.user.email, credentials.password)
        } catch (ex: Exception) {
            errorCallback.invoke("Server Error")
            null
        }
    }

    suspend fun fetchOrder(orderId: Int, errorCallback: (String) -> Unit): ShopOrder? {
        val credentials = securityService.getUserCredentials() ?: return null
        return try {
            shopClient.fetchCustomerOrder(orderId, credentials.user.email, credentials.password)
        } catch (ex: Exception) {
            errorCallback.invoke("Server Error")
            null
        }
    }

    fun fetchOrderHistory(onSuccess: () -> Unit, onError: (String) -> Unit): Flow<List<ShopOrder>> =
        requestFlow(onSuccess) { fetchOrderHistory(onError) }

    fun fetchOrder(orderId: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopOrder> =
        requestFlow(onSuccess) { fetchOrder(orderId, onError) }
}

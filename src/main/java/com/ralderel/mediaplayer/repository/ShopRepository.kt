/*
 * Wraps the legacy shop API for browsing categories and products and for running a checkout:
 * billing address, shipping destination, shipping choices, cart checkout and the final order. The
 * suspend methods make one remote call each. On any exception they pass a message to onError and
 * return an empty list or null instead of throwing. Every request other than the two reads first
 * takes the stored credentials from SecurityService and sends the user's email and password in the
 * body. The Flow overloads hand each suspend call to requestFlow together with an onSuccess
 * callback.
 */
package com.ralderel.mediaplayer.repository

import android.util.Log
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopRequestBody
import kotlinx.coroutines.flow.Flow

class ShopRepository(
    private val legacyApi: RaldeRelLegacyApi,
    private val securityService: SecurityService,
) {
    /**
     * Any exception becomes an empty list after onError gets "Server Error", so callers learn of a
     * failure only through the callback.
     */
    suspend fun fetchCategories(onError : (String) -> Unit): List<ShopCategory> {
        return try {
            legacyApi.fetchStoreCategories()
        } catch (e: Exception) {
            onError("Server Error")
            listOf()
        }
    }

    /**
     * Returns null both on failure and when the remote call itself yields no product.
     */
    suspend fun fetchProductDetail(productID : Int, onError : (String) -> Unit): ShopProduct? {
        return try {
            legacyApi.fetchProductDetail(productID)
        } catch (e: Exception) {
            onError("Server Error")
            null
        }
    }

    suspend fun updateBilling(
        address: ShopAddress,
        onError: (String) -> Unit
    ): ShopAddress? {
        // With no stored credentials this returns null before any network call and never calls
        // onError.
        val body = addressBody(address) ?: return null
        return try {
            legacyApi.updateBilling(body)
        } catch (e: Exception) {
            onError("Server Error")
            null
        }
    }

    suspend fun updateShippingDestination(
        address: ShopAddress,
        onError: (String) -> Unit
    ): ShopCheckoutSummary? {
        // Follows the same rule as updateBilling: a null body from missing credentials ends the
        // call quietly with null.
        val body = addressBody(address)
        if (body == null) {
            return null
        }
        else {
            return try {
                legacyApi.updateShippingDestination(body)
            } catch (e: Exception) {
                onError("Server Error")
                null
            }
        }
    }

    suspend fun updateShippingChoices(
        choices: List<String>,
        onError: (String) -> Unit
    ): ShopCheckoutSummary? {
        // The shipping method strings go to the server as given, together with the user's email as
        // username.
        val credentials = securityService.getUserCredentials() ?: return null

        val body = ShopRequestBody.ShippingUpdateBody(
            username = credentials.user.email,
            password = credentials.password,
            shippingMethods = choices
            )

        return try {
            legacyApi.updateShippingChoices(body)
        } catch (e: Exception) {
            onError("Server Error")
            null
        }
    }

    suspend fun checkout(
        items: List<CartItem>,
        onError: (String) -> Unit
    ): ShopCheckoutSummary? {
        // Keys are the stringified relativeID. If two items share relativeID 5 with counts 2 and
        // 3, associate keeps the later pair, giving {"5": 3}.
        val formattedItems = items.associate { item ->
            item.relativeID.toString() to item.count
        }

        val credentials = securityService.getUserCredentials() ?: return null

        val body = ShopRequestBody.CheckoutBody(
            username = credentials.user.email,
            password = credentials.password,
            items = formattedItems
        )

        return try {
            legacyApi.checkout(body)
        } catch (e: Exception) {
            // Only this path adds the exception's localized message to the text sent to onError.
            onError("Server Error: ${e.localizedMessage}")
            null
        }
    }

    suspend fun placeOrder(
        address: String,
        onError: (String) -> Unit
    ): ShopPaymentResponse? {
        val credentials = securityService.getUserCredentials() ?: return null

        // The string passed in as address is sent as the payment token, and the last positional
        // argument is null.
        val body = ShopRequestBody.PlaceOrderBody(
            username = credentials.user.email,
            password = credentials.password,
            paymentToken = address,
            null
        )

        return try {
            legacyApi.placeOrder(body)
        } catch (e: Exception) {
            // The detail goes only to the debug log, and onError still receives the generic text.
            e.localizedMessage?.let { Log.d("Shop Repository", it) }
            onError("Server Error")
            null
        }
    }






    /**
     * Inside the lambda the call with only onError resolves to the suspend overload above, not to
     * this one.
     */
    fun fetchCategories(onSuccess: () -> Unit, onError: (String) -> Unit): Flow<List<ShopCategory>> =
        requestFlow(onSuccess) { fetchCategories(onError) }

    fun updateBilling(address: ShopAddress, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopAddress> =
        requestFlow(onSuccess) { updateBilling(address, onError) }

    fun updateShippingDestination(address: ShopAddress, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopCheckoutSummary> =
        requestFlow(onSuccess) { updateShippingDestination(address, onError) }

    fun updateShippingChoices(choices: List<String>, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopCheckoutSummary> =
        requestFlow(onSuccess) { updateShippingChoices(choices, onError) }

    fun checkout(items: List<CartItem>, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopCheckoutSummary> =
        requestFlow(onSuccess) { checkout(items, onError) }

    /**
     * The billing address has been sent before through updateBilling, so only the token goes with
     * the order.
     */
    fun placeOrder(billingAddress: ShopAddress?, token: String, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<ShopPaymentResponse> =
        requestFlow(onSuccess) { placeOrder(token, onError) }

    /**
     * Builds the credential-bearing body shared by both address updates, or returns null when no
     * credentials are stored.
     */
    private fun addressBody(address: ShopAddress) : ShopRequestBody.AddressUpdateBody? {
        val credentials = securityService.getUserCredentials() ?: return null

        return ShopRequestBody.AddressUpdateBody(
            username = credentials.user.email,
            password = credentials.password,
            destination = address
        )
    }
}

/*
 * Forwards shop calls to TabletopService without mapping, each returning its ApiResponse.
 * Checkout, shipping choice and shipping destination updates all return a ShopCheckoutSummary,
 * while a billing update returns only the ShopAddress and placing an order returns a
 * ShopPaymentResponse.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopRequestBody
import javax.inject.Inject

/**
 * Retrieve network calls for shop purchases
 */
class ShopClient @Inject constructor(
        private val tabletopService: TabletopService
) {

    suspend fun fetchStoreCategories(): ApiResponse<List<ShopCategory>> {
        return tabletopService.fetchStoreCategories()
    }

    suspend fun fetchProductDetail(id: Int): ApiResponse<ShopProduct> {
        return tabletopService.fetchProductDetail(id)
    }

    suspend fun checkout(bodyData: ShopRequestBody.CheckoutBody): ApiResponse<ShopCheckoutSummary> {
        return tabletopService.checkout(bodyData)
    }

    suspend fun updateShippingChoices(shippingUpdateBody: ShopRequestBody.ShippingUpdateBody): ApiResponse<ShopCheckoutSummary> {
        return tabletopService.updateShippingChoices(shippingUpdateBody)
    }

    /**
     * Shipping destination and billing both take an AddressUpdateBody, so the same body type
     * serves either address, and which one changes depends only on the method called.
     */
    suspend fun updateShippingDestination(shippingAddressUpdateBody: ShopRequestBody.AddressUpdateBody): ApiResponse<ShopCheckoutSummary> {
        return tabletopService.updateShippingDestination(shippingAddressUpdateBody)
    }

    suspend fun updateBilling(addressUpdateBody: ShopRequestBody.AddressUpdateBody): ApiResponse<ShopAddress> {
        return tabletopService.updateBilling(addressUpdateBody)
    }

    suspend fun placeOrder(placeOrderBody: ShopRequestBody.PlaceOrderBody): ApiResponse<ShopPaymentResponse> {
        return tabletopService.placeOrder(placeOrderBody)
    }

    /**
     * These names differ from the service's fetchCustomerOrders and fetchCustomerOrder, so search
     * for those when tracing these calls.
     */
    suspend fun fetchOrderHistory(): ApiResponse<List<ShopOrder>> {
        return tabletopService.fetchCustomerOrders()
    }

    suspend fun fetchOrder(orderID: Int): ApiResponse<ShopOrder> {
        return tabletopService.fetchCustomerOrder(orderID)
    }

}

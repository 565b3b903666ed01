/*
 * Declares the Retrofit contract for a second backend whose paths all start with wp-json/pl,
 * covering shop catalogue and cart calls, order history, device-token registration and comments.
 * Checkout and the shipping updates each return a ShopCheckoutSummary, the billing update returns
 * a ShopAddress and placeOrder returns a ShopPaymentResponse. Every method suspends and yields the
 * converted body, throwing on a non-2xx response.
 */
package com.ralderel.mediaplayer.data.source.remote

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopRequestBody

interface RaldeRelLegacyApi {
    @GET("wp-json/pl/v1/getShopCategories")
    suspend fun fetchStoreCategories(): List<ShopCategory>

    @GET("wp-json/pl/v1/getProductDetail")
    suspend fun fetchProductDetail(
        @Query("id") id: Int
    ): ShopProduct

    /**
     * Each cart call with a body sends it under this explicit JSON Content-Type with a UTF-8
     * charset.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/createCartWithItems")
    suspend fun checkout(
        @Body body: ShopRequestBody.CheckoutBody
    ): ShopCheckoutSummary

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartShippingDestination")
    suspend fun updateShippingDestination(
        @Body body: ShopRequestBody.AddressUpdateBody
    ): ShopCheckoutSummary

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartBillingAddress")
    suspend fun updateBilling(
        @Body body: ShopRequestBody.AddressUpdateBody
    ): ShopAddress
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartShippingChoices")
    suspend fun updateShippingChoices(
        @Body body: ShopRequestBody.ShippingUpdateBody
    ): ShopCheckoutSummary
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/placeOrder")
    suspend fun placeOrder(
        @Body body: ShopRequestBody.PlaceOrderBody
    ): ShopPaymentResponse

    /**
     * All three values go in the query string of a POST with no body; appId is sent under the name
     * appID.
     */
    @POST("wp-json/pl/v1/registerDeviceToken")
    suspend fun registerDeviceToken(
        @Query("deviceToken") deviceToken: String,
        @Query("appID") appId: Int,
        @Query("deviceID") deviceId: String,
    ): Boolean

    /**
     * Credentials are sent as form fields, with the email parameter sent under the field name
     * username.
     */
    @FormUrlEncoded
    @POST("wp-json/pl/v2/customerOrders")
    suspend fun fetchOrderHistory(
        @Field("username") email: String,
        @Field("password") password: String,
    ): List<ShopOrder>
    /**
     * orderID goes in the query string while the credentials go in the form body of the same POST.
     */
    @FormUrlEncoded
    @POST("wp-json/pl/v2/customerOrder")
    suspend fun fetchCustomerOrder(
        @Query("orderID") orderID: Int,
        @Field("username") email: String,
        @Field("password") password: String,
    ): ShopOrder

    @GET("wp-json/pl/v1/comment")
    suspend fun fetchComment(@Query("id") commentId: Int): Comment

    /**
     * content travels URL-encoded in the query string; a null parent is left out, and a non-null
     * one is sent as parent.
     */
    @POST("wp-json/pl/v1/comments")
    suspend fun createComment(
        @Query("post_id") postId: Int,
        @Query("content") content: String,
        @Query("parent") parent: Int? = null
    ): Comment
    @PUT("wp-json/pl/v1/comments")
    suspend fun editComment(
        @Query("comment_id") commentId: Int,
        @Query("content") content: String,
    ): Boolean
    @DELETE("wp-json/pl/v1/comments")
    suspend fun deleteComment(@Query("comment_id") commentId: Int): Boolean

    /**
     * voteType defaults to 1 when omitted; other values are passed through unchanged.
     */
    @POST("wp-json/pl/v1/comments/vote")
    suspend fun voteComment(
        @Query("comment_id") commentId: Int,
        @Query("vote_type") voteType: Int = 1
    ): Boolean
}

/*
 * Declares the suspend Retrofit endpoints for the app's shows, shop, comments and account login,
 * all under relative wp-json or wp-content paths that resolve against the base URL the Retrofit
 * instance is built with. Each call returns Sandwich's ApiResponse, so callers receive success or
 * failure as a value and do not need to catch exceptions. The shop cart calls send JSON bodies
 * built from ShopRequestBody types, while every other call passes its inputs as query parameters.
 * The cart-creating and cart-updating calls answer with a ShopCheckoutSummary, and placeOrder
 * answers with a ShopPaymentResponse.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.InboxResponse
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.model.VideoFile
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ralderel.mediaplayer.model.shop.ShopCategory
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.model.shop.ShopOrder
import com.ralderel.mediaplayer.model.shop.ShopPaymentResponse
import com.ralderel.mediaplayer.model.shop.ShopProduct
import com.ralderel.mediaplayer.model.shop.ShopRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface TabletopService {

    /**
     * PL SHOW SERVICES â€”-------------------------------------------------------------------------
     */

    @GET("wp-json/pl/v1/categories")
    suspend fun searchShows(@Query("filter") filter: String): ApiResponse<List<Section>>

    @GET("wp-json/pl/v1/dataSlates")
    suspend fun fetchDataSlates(@Query("filter") filter: String? = null): ApiResponse<List<Section>>

    /**
     * This is a POST even though it returns a single Entry, and username and password are dropped
     * from the query whenever they are null.
     */
    @POST("wp-json/pl/v2/post")
    suspend fun fetchEntry(@Query("id") id: Int,
                           @Query("username") username: String? = null,
                           @Query("password") password: String? = null): ApiResponse<Entry>

    /**
     * Results come back one page at a time, so callers step pageNumber to load further posts of
     * the same categoryID.
     */
    @GET("wp-json/pl/v1/posts")
    suspend fun fetchCategoryPosts(@Query("categoryID") categoryID: Int, @Query("pageNumber") pageNumber: Int): ApiResponse<List<Entry>>

    /**
     * VideoClient.fetchFiles forwards its id here unchanged, and the value is sent as the videoID
     * query parameter.
     */
    @POST("wp-json/pl/v2/vimK")
    suspend fun fetchVideoFiles(@Query("videoID") id: Int): ApiResponse<List<VideoFile>>

    /**
     * This reads the same static JSON path as Webservice.getSections, but here it suspends and
     * returns a List inside an ApiResponse instead of a Call of an array.
     */
    @GET("wp-content/plugins/projectlambda/categories.json")
    suspend fun fetchShowsList(): ApiResponse<List<Section>>

    /**
     * PL SHOP SERVICES â€”-------------------------------------------------------------------------
     */

    @GET("wp-json/pl/v1/getShopCategories")
    suspend fun fetchStoreCategories(): ApiResponse<List<ShopCategory>>

    @GET("wp-json/pl/v1/getProductDetail")
    suspend fun fetchProductDetail(@Query("id") id: Int): ApiResponse<ShopProduct>

    /**
     * The header fixes the request's Content-Type, and the Retrofit converter serializes the body;
     * the cart update calls below use the same pattern.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/createCartWithItems")
    suspend fun checkout(@Body checkoutBody: ShopRequestBody.CheckoutBody): ApiResponse<ShopCheckoutSummary>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartBillingAddress")
    suspend fun updateBilling(@Body addressUpdateBody: ShopRequestBody.AddressUpdateBody): ApiResponse<ShopAddress>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartShippingDestination")
    suspend fun updateShippingDestination(@Body addressUpdateBody: ShopRequestBody.AddressUpdateBody): ApiResponse<ShopCheckoutSummary>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/updateCartShippingChoices")
    suspend fun updateShippingChoices(@Body shippingUpdateBody: ShopRequestBody.ShippingUpdateBody): ApiResponse<ShopCheckoutSummary>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("wp-json/pl/v1/placeOrder")
    suspend fun placeOrder(@Body placeOrderBody: ShopRequestBody.PlaceOrderBody): ApiResponse<ShopPaymentResponse>

    @POST("wp-json/pl/v1/registerDeviceToken")
    suspend fun registerDeviceToken(@Query("deviceToken") deviceToken: String,
                                    @Query("appID") appID: Int,
                                    @Query("deviceID") deviceID: String): ApiResponse<Boolean>

    /**
     * No query or body is sent, so nothing the caller passes narrows the list of orders that comes
     * back.
     */
    @POST("wp-json/pl/v2/customerOrders")
    suspend fun fetchCustomerOrders(): ApiResponse<List<ShopOrder>>

    @POST("wp-json/pl/v2/customerOrder")
    suspend fun fetchCustomerOrder(@Query("orderID") orderID: Int): ApiResponse<ShopOrder>

    /**
     * PL COMMENT SERVICES â€”----------------------------------------------------------------------
     */

    @GET("wp-json/pl/v1/comments")
    suspend fun fetchComments(@Query("postID") postID: Int,
                              @Query("offset") offset: Int,
                              @Query("sort") sort: Int): ApiResponse<List<Comment>>

    /**
     * The query key is post_id here, while other calls use postID, so each key must match the
     * exact name its route expects.
     */
    @POST("wp-json/pl/v1/post/vote")
    suspend fun votePost(@Query("post_id") post_id: Int): ApiResponse<Boolean>

    /**
     * When parent is null, Retrofit omits that parameter, so the request carries only post_id and
     * content.
     */
    @POST("wp-json/pl/v1/comments")
    suspend fun createReply(@Query("post_id") postID: Int, @Query("content") content: String, @Query("parent") parent: Int?): ApiResponse<Comment>

    @POST("wp-json/pl/v1/comments/vote")
    suspend fun voteComment(@Query("comment_id") commentID: Int, @Query("vote_type") voteType: Int): ApiResponse<Boolean>

    /**
     * This uses the same path as fetchComments and createReply, and the HTTP method selects the
     * action: GET lists, POST creates, PATCH edits and DELETE removes.
     */
    @PATCH("wp-json/pl/v1/comments")
    suspend fun editComment(@Query("comment_id") commentID: Int, @Query("content") content: String): ApiResponse<Boolean>

    @DELETE("wp-json/pl/v1/comments")
    suspend fun deleteComment(@Query("comment_id") commentID: Int): ApiResponse<Boolean>

    /**
     * offset pages through the inbox in the same way that fetchComments pages through a post's
     * comments.
     */
    @POST("wp-json/pl/v2/commentReplies")
    suspend fun fetchInbox(@Query("offset") offset: Int): ApiResponse<InboxResponse>

    /**
     * The Kotlin parameter is named postID, but its value is sent under the query key id.
     */
    @GET("wp-json/pl/v1/comment")
    suspend fun fetchComment(@Query("id") postID: Int): ApiResponse<Comment>

    @POST("wp-json/pl/v2/login")
    suspend fun fetchAccount(@Query("username") username: String, @Query("password") password: String): ApiResponse<Account>

    @POST("wp-json/pl/v1/subscribeToPost")
    suspend fun subscribeToPost(@Query("postID") postID: Int): ApiResponse<Boolean>

    @POST("wp-json/pl/v1/unsubscribePostByEmail")
    suspend fun unsubscribeFromPost(@Query("postID") postID: Int): ApiResponse<Boolean>
}

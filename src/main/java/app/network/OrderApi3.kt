/*
 * Declares Retrofit endpoints for listing and cancelling orders; each suspend method sends one
 * request built from its arguments as query parameters and returns the parsed response body.
 */
package app.network

import retrofit2.http.PATCH
import retrofit2.http.Query

interface OrderApi3 {
    @PATCH("api/v1/sinsang/purchase_orders/cancel")
    suspend fun cancelPurchaseOrder(
        @Query("id") id: Long
    ): ApiResponse2

    @PATCH("api/v1/sinsang/orders/cancel_by_user")
    suspend fun cancelOrderByUser(
        @Query("osId") osId: Long
    ): ApiResponse2


    /**
     * Retrofit repeats the status[] parameter once per list element; includes is sent as
     * withoutCount unless the caller passes another value.
     */
    @GET("api/v1/ssd_s_orders")
    suspend fun getSSDSomeOrderList(
        @Query("status[]") status: List<String>,
        @Query("period") period: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("includes") includes: String = "withoutCount"
    ): SsdOrderList

    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path, and status values are sent without percent-encoding.
     */
    @GET("/api/v1/ssd_s_orders/storage_order")
    suspend fun getStorageOrders(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("period") period: String,
        @Query("status[]", encoded = true) status: List<String>,
    ): OrderPage

    /** The overseas buyer's orders of a period ("3month" ...) and shipping country (all when null). */
    @GET("api/v1/global_orders")
    suspend fun getGlobalOrders(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("period") period: String,
        @Query("country") country: String?,
    ): GlobalOrderPage
}

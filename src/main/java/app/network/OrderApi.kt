/*
 * Declares the suspending Retrofit endpoints for creating orders, changing their status, listing
 * and searching them, and reading or sending alimtalk records. Retrofit builds the implementation,
 * and each call runs in a coroutine and returns the parsed response body. Several functions share
 * GET api/v1/orders and differ only by their query parameters, with type picking the kind of
 * listing. Parameters marked encoded = true are sent as given, so callers must escape reserved
 * characters in them first.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    /**
     * The order request goes out as the body, serialized by the converter the Retrofit instance is
     * built with.
     */
    @POST("api/v1/orders")
    suspend fun createOrder(@Body orderRequest: OrderRequest): ErrorResponseFactory

    @PATCH("api/v1/orders/update_status_v2")
    suspend fun updateStatus(@Body args: OrderStatusQuery): ApiResponse2

    /**
     * Retrofit omits a null condition or lastOrdernum, and repeats a bracketed key once per list
     * element, so status = listOf("a", "b") sends status[]=a&status[]=b. An empty list sends no
     * key.
     */
    @GET("api/v1/orders")
    suspend fun getOrders(
        @Query("type") type: String,
        @Query("q", encoded = true) q: String,
        @Query("condition", encoded = true) condition: String?,
        @Query("status[]", encoded = true) status: List<String>,
        @Query("bIdx[]") bIdx: List<Long>,
        @Query("bfIdx[]") bfIdx: List<Long>,
        @Query("period", encoded = true) period: String,
        @Query("storeId[]") storeId: List<Long>,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("lastOrdernum") lastOrdernum: Long?,
        @Query("includeStatusChange") includeStatusChange: Boolean
    ): OrderList3

    /**
     * The type default of "chat" lets callers skip it. Here storeId is a String, while other calls
     * take it as a Long.
     */
    @GET("api/v1/orders")
    suspend fun getChatOpponentOrdersList(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("storeId") storeId: String,
        @Query("type") type: String = "chat"
    ): OrderList4

    /** The orders a chat can share (type "chat"), narrowed by the search keyword q. */
    @GET("api/v1/orders")
    suspend fun getUsableOrders(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("q") q: String,
        @Query("type") type: String = "chat"
    ): OrderList4

    /**
     * Unlike getOrders, status is a single value rather than a status[] list, and a null storeId
     * drops that parameter.
     */
    @GET("api/v1/orders")
    suspend fun searchOrders(
        @Query("type") type: String,
        @Query("storeId") storeId: Long?,
        @Query("q", encoded = true) searchQuery: String,
        @Query("condition", encoded = true) condition: String?,
        @Query("status", encoded = true) status: String?,
        @Query("carryingMethod", encoded = true) carryingMethod: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("lastOrdernum") lastOrdernum: Long?,
        @Query("includeStatusChange") includeStatusChange: Boolean
    ): OrderResponse

    /**
     * Sends only the storeId query, with no body.
     */
    @PUT("api/v1/orders/notifications/read_all")
    suspend fun markAllNotificationsRead(
        @Query("storeId") storeId: Long
    ): ApiResponse2

    @GET("api/v1/orders/alimtalk_histories")
    suspend fun getAlarmTalkSendList(
        @Query("latestDays") latestDays: Long = 7
    ): SendQueue

    /**
     * The id fills the {id} path segment, which Retrofit URL-encodes by default.
     */
    @GET("api/v1/orders/alimtalk_histories/{id}")
    suspend fun getAlimtalkHistory(@Path("id") id: Long): ChatMessage

    /**
     * By default this asks for entries with sented=exclude over the last 7 days.
     */
    @GET("api/v1/orders/alimtalks")
    suspend fun getAlarmTalkList(
        @Query("sented") sented: String = "exclude",
        @Query("latestDays") latestDays: Long = 7
    ): DeliveryOrderList

    /**
     * The storeName is sent unescaped, so the caller must encode it.
     */
    @GET("api/v1/ssd_orders/misong_list")
    suspend fun getMisongList(
        @Query("storeName", encoded = true) storeName: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): OrderList6

    @GET("api/v1/ssd_orders")
    suspend fun getSsdOrders(
        @Query("type") type: Long,
        @Query("storeName", encoded = true) storeName: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("period") period: Long,
    ): OrderList5

    /**
     * The osId fills the {osId} path segment.
     */
    @GET("api/v1/ssd_s_orders/{osId}/get_invoice")
    suspend fun getInvoice(
        @Path("osId") osId: Long,
    ): DeliveryTrackingList

    /**
     * The number list is sent as the request body.
     */
    @POST("api/v1/orders/ph2_alimtalks")
    suspend fun sendAlarmTalk(@Body sendList: OrderNumberList): ApiResponse2
}

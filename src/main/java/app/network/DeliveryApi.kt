/*
 * Declares the delivery-order endpoints as suspend Retrofit calls, each returning the parsed
 * response body. The list calls page with page and perPage. The expired-stock calls narrow step by
 * step: inventories, then goods for one expiry date, then options for one goods index, size and
 * color.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryApi {

    /**
     * A null startDate or endDate is left out of the query string, because Retrofit skips null
     * query values.
     */
    @GET("api/v1/sinsang/delivery_orders/inventories")
    suspend fun inventories(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): StockDetail2

    @GET("api/v1/sinsang/delivery_orders/inventory_option_list")
    suspend fun inventoryOptionList(
        @Query("wgIdx") wgIdx: Long,
        @Query("size") size: String,
        @Query("color") color: String,
    ): InboundItemList

    /**
     * Retrofit repeats the list query once per element, for example status[]=a&status[]=b. An
     * empty list adds no status parameter.
     */
    @GET("api/v1/sinsang/delivery_orders")
    suspend fun deliveryOrders(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("status[]") status: List<String>,
    ): OrderList9

    @GET("api/v1/sinsang/delivery_orders/check_enable_bulk_delivery")
    suspend fun checkEnableBulkDelivery(
        @Query("goodsStockCount") goodsStockCount: Long,
    ): UnsubscribeScreenState

    /**
     * The id is placed into the path. The POST sends no request body.
     */
    @POST("api/v1/sinsang/delivery_orders/{id}/request_cancel")
    suspend fun requestCancel(
        @Path("id") id: Long,
    ): ApiResponse2

    @GET("api/v1/sinsang/delivery_orders/expired_inventories")
    suspend fun expiredInventories(
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): CartState3

    /**
     * The Kotlin parameter date is sent as expireDate.
     */
    @GET("api/v1/sinsang/delivery_orders/expired_goods_list")
    suspend fun expiredGoodsList(
        @Query("expireDate") date: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): StockDetail

    @GET("api/v1/sinsang/delivery_orders/expired_option_list")
    suspend fun expiredOptionList(
        @Query("expireDate") date: String,
        @Query("wgIdx") wgIdx: Long,
        @Query("size") size: String,
        @Query("color") color: String,
    ): InboundList

    @GET("api/v1/sinsang/delivery_orders/expired_order_checked")
    suspend fun expiredOrderChecked(): CheckResponse
}

package app.network

import app.network.hoM
import app.network.hoV
import app.network.hoW

interface OrderApi3 {
    @hoW("api/v1/sinsang/purchase_orders/cancel")
    suspend fun cancelPurchaseOrder(
        @hoV("id") id: Long
    ): ApiResponse2

    @hoW("api/v1/sinsang/orders/cancel_by_user")
    suspend fun cancelOrderByUser(
        @hoV("osId") osId: Long
    ): ApiResponse2


    @hoM("api/v1/ssd_s_orders")
    suspend fun getSSDSomeOrderList(
        @hoV("status[]") status: List<String>,
        @hoV("period") period: String,
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long,
        @hoV("includes") includes: String = "withoutCount"
    ): SsdOrderList

    /**
     * This path begins with a slash while the others do not, so how it joins the base URL may
     * differ from the other calls.
     */
    @hoM("/api/v1/ssd_s_orders/storage_order")
    suspend fun getStorageOrders(
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long,
        @hoV("period") period: String,
        @hoV("status[]", encoded = true) status: List<String>,
    ): OrderPage

    /** The overseas buyer's orders of a period ("3month" ...) and shipping country (all when null). */
    @hoM("api/v1/global_orders")
    suspend fun getGlobalOrders(
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long,
        @hoV("period") period: String,
        @hoV("country") country: String?,
    ): GlobalOrderPage
}

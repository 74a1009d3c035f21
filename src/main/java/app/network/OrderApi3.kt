package app.network

import app.network.hoM
import app.network.hoV
import app.network.hoW

interface OrderApi3 {
    @hoW(RemoteActionCompatParcelizer = "api/v1/sinsang/purchase_orders/cancel")
    suspend fun cancelPurchaseOrder(
        @hoV(asInterface = "id") id: Long
    ): ApiResponse2

    @hoW(RemoteActionCompatParcelizer = "api/v1/sinsang/orders/cancel_by_user")
    suspend fun cancelOrderByUser(
        @hoV(asInterface = "osId") osId: Long
    ): ApiResponse2


    @hoM(asBinder = "api/v1/ssd_s_orders")
    suspend fun getSSDSomeOrderList(
        @hoV(asInterface = "status[]") status: List<String>,
        @hoV(asInterface = "period") period: String,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "perPage") perPage: Long,
        @hoV(asInterface = "includes") includes: String = "withoutCount"
    ): SsdOrderList

    /**
     * This path begins with a slash while the others do not, so how it joins the base URL may
     * differ from the other calls.
     */
    @hoM(asBinder = "/api/v1/ssd_s_orders/storage_order")
    suspend fun getStorageOrders(
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "perPage") perPage: Long,
        @hoV(asInterface = "period") period: String,
        @hoV(asInterface = "status[]", onTransact = true) status: List<String>,
    ): OrderPage
}

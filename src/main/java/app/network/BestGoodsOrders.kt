package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing content or items still yields an object with
 * zero counts and an empty list.
 */
data class BestGoodsOrders(
    @bAp(asInterface = "content")
    val content: OrderCount = OrderCount(),
    @bAp(asInterface = "items")
    val items: List<Order> = listOf()
) : ApiResponse2() {
    data class Order(
        @bAp(asInterface = "clientNickName")
        val clientNickName: String = "",
        @bAp(asInterface = "id")
        val id: Long = 0,
        @bAp(asInterface = "notConfirmedCount")
        val notConfirmedCount: Long = 0,
        @bAp(asInterface = "notificationKey")
        val notificationKey: String = "",
        @bAp(asInterface = "notificationLink")
        val notificationLink: String = "",
        @bAp(asInterface = "orderedAt")
        val orderedAt: Long = 0,
        @bAp(asInterface = "orderCount")
        val orderCount: Long = 0,
        @bAp(asInterface = "state")
        val state: String = ""
    )

    /**
     * The summary count here is an Int, while the per-order notConfirmedCount is a Long.
     */
    data class OrderCount(
        @bAp(asInterface = "notConfirmedCount")
        val notConfirmedCount: Int = 0
    )
}

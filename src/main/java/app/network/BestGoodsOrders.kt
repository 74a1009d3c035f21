package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing content or items still yields an object with
 * zero counts and an empty list.
 */
data class BestGoodsOrders(
    @bAp("content")
    val content: OrderCount = OrderCount(),
    @bAp("items")
    val items: List<Order> = listOf()
) : ApiResponse2() {
    data class Order(
        @bAp("clientNickName")
        val clientNickName: String = "",
        @bAp("id")
        val id: Long = 0,
        @bAp("notConfirmedCount")
        val notConfirmedCount: Long = 0,
        @bAp("notificationKey")
        val notificationKey: String = "",
        @bAp("notificationLink")
        val notificationLink: String = "",
        @bAp("orderedAt")
        val orderedAt: Long = 0,
        @bAp("orderCount")
        val orderCount: Long = 0,
        @bAp("state")
        val state: String = ""
    )

    /**
     * The summary count here is an Int, while the per-order notConfirmedCount is a Long.
     */
    data class OrderCount(
        @bAp("notConfirmedCount")
        val notConfirmedCount: Int = 0
    )
}

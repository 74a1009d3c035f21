/*
 * Response shape returned by the repository's getOrders: a list of Order entries plus a content
 * summary of unconfirmed orders. Every field has a default, so a field missing from the JSON keeps
 * the value given here.
 */
package app.network

data class BestGoodsOrders(
    @SerializedName("content")
    val content: OrderCount = OrderCount(),
    @SerializedName("items")
    val items: List<Order> = listOf()
) : ApiResponse2() {
    data class Order(
        @SerializedName("clientNickName")
        val clientNickName: String = "",
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("notConfirmedCount")
        val notConfirmedCount: Long = 0,
        @SerializedName("notificationKey")
        val notificationKey: String = "",
        @SerializedName("notificationLink")
        val notificationLink: String = "",
        @SerializedName("orderedAt")
        val orderedAt: Long = 0,
        @SerializedName("orderCount")
        val orderCount: Long = 0,
        @SerializedName("state")
        val state: String = ""
    )

    /**
     * This count is an Int, while each Order's notConfirmedCount is a Long.
     */
    data class OrderCount(
        @SerializedName("notConfirmedCount")
        val notConfirmedCount: Int = 0
    )
}

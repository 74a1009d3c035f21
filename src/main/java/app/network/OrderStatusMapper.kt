package app.network

/** Reads an order status as the server names it; an unknown name is [OrderStatus4.NONE]. */
object OrderStatusMapper {
    @JvmStatic
    fun toStatus(status: String?): OrderStatus4 =
        OrderStatus4.values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: OrderStatus4.NONE
}

package app.network

/**
 * The order list's alert: none, the cancel check of [orderId] (with [selected], the move-to-cart
 * choice) or the cart [message] after goods were moved.
 */
data class AlertDataUiModel(
    val type: Type,
    val orderId: Long,
    val selected: Boolean,
    val message: String,
) {
    enum class Type { NONE, CANCEL_CHECK, MOVE_CART }
}

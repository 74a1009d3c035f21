package app.network

/**
 * The overseas buyer's order list screen: its rows (orders and the list's loading/end rows), the
 * pending order count and the alert on screen.
 */
data class GlobalOrderListUiState(
    val items: List<ListViewType>,
    val pendingOrderCount: Int,
    val alert: AlertDataUiModel,
) {
    /** The cancel check carries the move-to-cart checkbox; the cart message is a plain alert. */
    val dialogState: DialogState
        get() = DialogState(
            showContentDialog = alert.type == AlertDataUiModel.Type.CANCEL_CHECK,
            showMessageDialog = alert.type == AlertDataUiModel.Type.MOVE_CART,
            dialogMessage = alert.message,
        )

    /** The order numbers of the listed orders, in list order. */
    fun orderIds(): List<Long> = items.filterIsInstance<OrderListItem>().map { it.orderNo }

    data class DialogState(
        val showContentDialog: Boolean,
        val showMessageDialog: Boolean,
        val dialogMessage: String,
    )
}

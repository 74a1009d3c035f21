package app.network

/**
 * Posted on the event bus when an order changed ("TYPE_ITEM_CHANGE") or was deleted
 * ("TYPE_ITEM_DEL") elsewhere, so order lists update that one row.
 */
data class OrderChangeEvent(
    val type: String,
    val orderNumber: Long,
)

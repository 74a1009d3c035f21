package app.network

import kotlinx.parcelize.Parcelize

/** One row of the overseas buyer's order list. */
@Parcelize
data class OrderListItem(
    val orderNo: Long,
    val orderDt: String,
    val orderName: String,
    val orderStatus: OrderStatus4,
    val currency: String,
    val originalAmount: Double,
    val totalTransDiscAmount: Double,
    val tags: List<String>,
) : ListViewType(TYPE_ITEM_1)

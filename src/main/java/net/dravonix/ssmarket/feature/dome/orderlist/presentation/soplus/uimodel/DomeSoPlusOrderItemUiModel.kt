package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel

import app.network.BestGoodsOrders
import app.network.OrderStatus2
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat

/**
 * One row of the seller's order.com (So-plus) order list: an order form of GET
 * api/v1/wholesales/orders as SoPlusItemCompose draws it. Written from its callers (OrderDetailHandler,
 * DomeOrderListSoPlusFragment, DomeOrderListSoPlusViewModel) and the fields of BestGoodsOrders.Order;
 * the client's nickname standing as the row's title is a guess.
 */
data class DomeSoPlusOrderItemUiModel(
    val id: Long = 0L,
    val status: OrderStatus2 = OrderStatus2.NONE,
    val date: String = "",
    val productName: String = "",
    val unconfirmedCount: Long = 0L,
    val totalCount: Long = 0L,
    val detailUrl: String = "",
    val showTopDivider: Boolean = false,
)

/** The row of one order form; the date is shown as "yyyy-MM-dd HH:mm". */
fun BestGoodsOrders.Order.toUiModel(): DomeSoPlusOrderItemUiModel = DomeSoPlusOrderItemUiModel(
    id = id,
    status = OrderStatus2.from(state),
    date = orderedAt.toStringDateFormat("yyyy-MM-dd HH:mm"),
    productName = clientNickName,
    unconfirmedCount = notConfirmedCount,
    totalCount = orderCount,
    detailUrl = notificationLink,
)

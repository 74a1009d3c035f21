/*
 * A suspending function object that returns a copy of the given list data, with its items replaced
 * by the orders run through ListConverter.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.ListConverter
import app.network.Order2
import app.network.OrderListData

internal class OrderListLambda : suspend (OrderListData, List<Order2>) -> OrderListData {
    override suspend fun invoke(
        data: OrderListData,
        orders: List<Order2>
    ): OrderListData {
        return data.copy(
            items = ListConverter.convert(orders)
        )
    }
}

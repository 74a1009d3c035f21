/*
 * Adapts a downstream collector of orders so it can receive list data items, forwarding only each
 * item's order.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.Order2
import app.network.OrderListData
import kotlinx.coroutines.flow.FlowCollector

class Collector(
    private val downstream: FlowCollector<Order2>
) : FlowCollector<OrderListData> {

    override suspend fun emit(value: OrderListData) {
        downstream.emit(value.order)
    }
}

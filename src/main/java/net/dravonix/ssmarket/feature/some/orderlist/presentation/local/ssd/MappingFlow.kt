/*
 * Wraps a flow of list data as a cold flow of orders, with no buffering or thread change.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import app.network.Order2
import app.network.OrderListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream item to its order.
class MappingFlow(
    private val upstream: Flow<OrderListData>
) : Flow<Order2> {

    override suspend fun collect(collector: FlowCollector<Order2>) {
        // Each collect call starts a new upstream collection and suspends until it completes.
        upstream.collect(
            Collector(collector)
        )
    }
}

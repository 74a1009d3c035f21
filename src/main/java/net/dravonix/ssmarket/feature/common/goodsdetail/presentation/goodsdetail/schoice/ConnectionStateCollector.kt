/*
 * Adapts a Boolean collector to receive DetailState values, forwarding only each value's
 * isConnectionSuspended flag, in arrival order.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.DetailState
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<DetailState> {

    override suspend fun emit(value: DetailState) {
        collector.emit(value.isConnectionSuspended)
    }
}

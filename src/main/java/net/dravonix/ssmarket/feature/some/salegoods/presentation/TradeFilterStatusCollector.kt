/*
 * Receives each ToggleState2 from the trade filter flow and hands it to the adapter's
 * updateStatusForTradeFilter, in arrival order.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import app.network.ToggleState2
import kotlinx.coroutines.flow.FlowCollector

class TradeFilterStatusCollector(private val fragment: SomeHomePageSaleGoodsFragment) : FlowCollector<ToggleState2> {
    override suspend fun emit(value: ToggleState2) {
        fragment.adapter.updateStatusForTradeFilter(value)
    }
}

/*
 * Turns a stream of menu states into a stream of each state's config. Collecting it collects the
 * upstream through a TradeInfoCollector, so each upstream state gives one value, possibly null.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryMenuState
import app.network.StoreTradeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<CategoryMenuState>) : Flow<StoreTradeInfo?> {
    override suspend fun collect(collector: FlowCollector<StoreTradeInfo?>) {
        upstream.collect(TradeInfoCollector(collector))
    }

}

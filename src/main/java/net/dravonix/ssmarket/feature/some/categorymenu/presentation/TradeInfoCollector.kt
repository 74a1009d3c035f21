/*
 * Passes each value's config on to the wrapped collector. Every value is cast to
 * CategoryMenuState, so a value of any other type throws ClassCastException on emit.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryMenuState
import app.network.StoreTradeInfo
import kotlinx.coroutines.flow.FlowCollector

class TradeInfoCollector<T>(private val collector: FlowCollector<StoreTradeInfo?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as CategoryMenuState).config)

}

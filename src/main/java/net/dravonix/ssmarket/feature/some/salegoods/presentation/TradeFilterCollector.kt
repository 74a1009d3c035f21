/*
 * Collects tradeFilterState into TradeFilterStatusCollector, and the call suspends for as long as
 * collection runs.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

class TradeFilterCollector(private val fragment: SomeHomePageSaleGoodsFragment) {
    suspend fun collectStatus() {
        fragment.viewModel.tradeFilterState.collect(TradeFilterStatusCollector(fragment))
    }
}

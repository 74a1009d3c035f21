/*
 * Collects the sale group flow, passing each chip state to SaleGroupCollector.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal suspend fun SomeHomePageSaleGoodsFragment.collectSaleGroup() {
    viewModel.saleGroupFlow.collect(SaleGroupCollector(this))
}

/*
 * Collects the sale top flow, handing each config to SaleTopCollector.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal suspend fun SomeHomePageSaleGoodsFragment.collectSaleTop() {
    viewModel.saleTopFlow.collect(SaleTopCollector(this))
}

/*
 * Collects the sale goods result flow, handing each search result to SaleGoodsListCollector.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal suspend fun SomeHomePageSaleGoodsFragment.collectSaleGoodsList() {
    viewModel.saleGoodsFlow.collect(SaleGoodsListCollector(this))
}

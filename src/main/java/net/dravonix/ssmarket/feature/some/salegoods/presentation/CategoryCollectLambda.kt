/*
 * Forwards every category chip selection from the view model to the fragment adapter.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal suspend fun SomeHomePageSaleGoodsFragment.collectCategory() {
    viewModel.categoryState.collect(CategoryCollector(this))
}

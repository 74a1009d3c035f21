/*
 * Collects sortFilterState into SortFilterStatusCollector, and the call suspends for as long as
 * collection runs.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

class SortFilterCollector(private val fragment: SomeHomePageSaleGoodsFragment) {
    suspend fun collectStatus() {
        fragment.viewModel.sortFilterState.collect(SortFilterStatusCollector(fragment))
    }
}

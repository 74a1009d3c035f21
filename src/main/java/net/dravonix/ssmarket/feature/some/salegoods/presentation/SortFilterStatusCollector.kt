/*
 * Receives each SortState from the sort filter flow and hands it to the adapter's
 * updateStatusForSortFilter, in arrival order.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import app.network.SortState
import kotlinx.coroutines.flow.FlowCollector

class SortFilterStatusCollector(private val fragment: SomeHomePageSaleGoodsFragment) : FlowCollector<SortState> {
    override suspend fun emit(value: SortState) {
        fragment.adapter.updateStatusForSortFilter(value)
    }
}

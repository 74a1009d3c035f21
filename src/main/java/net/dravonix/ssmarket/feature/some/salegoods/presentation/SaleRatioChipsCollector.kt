/*
 * Passes each store list filter straight to the adapter, which updates its sale ratio chip status.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class SaleRatioChipsCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.StoreListFilter> {
    override suspend fun emit(value: app.network.StoreListFilter) {
        fragment.adapter.updateStatusForSaleRatioChips(value)
    }
}

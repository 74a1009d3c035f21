/*
 * Applies each emitted chip selection to the fragment's adapter, with no filtering or
 * transformation.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class CategoryCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ChipSelection> {
    override suspend fun emit(value: app.network.ChipSelection) {
        fragment.adapter.updateStatusForCategory(value)

    }
}

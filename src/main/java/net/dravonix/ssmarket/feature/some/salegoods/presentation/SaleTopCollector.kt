/*
 * Prepares each sale top result from offset 0, parses it under the saleTop key, then updates the
 * adapter's most-loved goods status.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class SaleTopCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ChipConfig> {
    override suspend fun emit(value: app.network.ChipConfig) {
        app.network.ResultGetSearch.prepare(value.result, 0)
        value.result.parse("saleTop")
        fragment.adapter.updateStatusForMostLovedGoods(value)
    }
}

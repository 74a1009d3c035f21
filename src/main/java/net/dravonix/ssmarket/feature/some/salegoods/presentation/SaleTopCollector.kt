package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class SaleTopCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ChipConfig> {
    override suspend fun emit(value: app.network.ChipConfig) {
        app.network.ResultGetSearch.setStartIndex(value.result, 0)
        value.result.setSection("saleTop")
        fragment.adapter.updateStatusForMostLovedGoods(value)
    }
}

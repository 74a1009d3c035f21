/*
 * Prepares and parses each sale group result from offset 0, then refreshes the adapter's sale
 * ratio goods status.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class SaleGroupCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ChipUiState> {
    override suspend fun emit(value: app.network.ChipUiState) {
        app.network.ResultGetSearch.prepare(value.result, 0)
        value.result.parse("saleGroup")
        // Sets the upload flag only when visible and position 3 is inside the listener's current
        // min..max range; this collector never clears it.
        if (value.isVisible && 3 in fragment.sendLogOnScrollListener.getCurrentMin()..fragment.sendLogOnScrollListener.getCurrentMax()) {
            fragment.adapter.statusForSaleRatioGoods.isUploadLog = true
        }
        fragment.adapter.updateStatusForSaleRatioGoods(value)
    }
}

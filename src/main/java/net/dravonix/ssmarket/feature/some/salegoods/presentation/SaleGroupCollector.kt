package net.dravonix.ssmarket.feature.some.salegoods.presentation

internal class SaleGroupCollector(
    private val fragment: SomeHomePageSaleGoodsFragment
) : kotlinx.coroutines.flow.FlowCollector<app.network.ChipUiState> {
    override suspend fun emit(value: app.network.ChipUiState) {
        app.network.ResultGetSearch.setStartIndex(value.result, 0)
        value.result.setSection("saleGroup")
        value.result.outputItems.forEach {
            val selectedItem = fragment.viewModel.saleRatioChipsState.value.filterOptions.firstOrNull { item -> item.selected }
                ?: app.network.StoreListFilter.FilterOption()
            it.setItemCode(selectedItem.id.toString())
        }
        if (value.shouldLog && 3 in fragment.scrollListener.currentMin..fragment.scrollListener.currentMax) {
            fragment.adapter.statusForSaleRatioGoods.setUploadLog(true)
        }
        fragment.adapter.updateStatusForSaleRatioGoods(value)
    }
}

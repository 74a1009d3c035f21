/*
 * Collector that ignores each emitted Boolean and only triggers the view model's goods-count
 * fetch.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

internal class FilterBottomSheetViewModelV2Closure1x2(private val viewModel: FilterBottomSheetViewModelV2) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.fetchGoodsCount()
    }
}

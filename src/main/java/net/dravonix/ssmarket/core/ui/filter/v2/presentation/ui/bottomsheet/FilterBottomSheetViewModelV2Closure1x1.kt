/*
 * Suspend function that ignores its Boolean argument and atomically sets the view model's result
 * goods count to Loading.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.coroutines.flow.update

internal class FilterBottomSheetViewModelV2Closure1x1(private val viewModel: FilterBottomSheetViewModelV2) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.viewModelState.update {
            it.copy(resultGoodsCount = GoodsCountType.Loading)
        }
    }
}

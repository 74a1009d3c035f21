/*
 * Collector that calls onFlagChanged on the view model for every emitted Boolean and ignores the
 * value itself.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet

import app.ValueCollector

internal class FilterBottomSheetViewModelClosure5x5(
    private val viewModel: FilterBottomSheetViewModel
) : ValueCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.onFlagChanged()
    }
}

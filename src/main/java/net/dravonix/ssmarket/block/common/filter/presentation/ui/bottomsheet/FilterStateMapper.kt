/*
 * Collector adapter that converts each received FilterSelectionState with toUiState and forwards
 * the result downstream, suspending until the downstream collector has accepted it.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet

import app.network.FilterBottomSheetUiState
import app.FilterSelectionState
import app.ValueCollector
import app.toUiState

class FilterStateMapper(
    private val downstream: ValueCollector<FilterBottomSheetUiState>
) : ValueCollector<FilterSelectionState> {
    override suspend fun emit(value: FilterSelectionState) {
        downstream.emit(value.toUiState())
    }
}

/*
 * Casts each value to FilterBottomSheetViewModelState, maps it with toUiState and emits it
 * downstream; any other value type throws ClassCastException.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

class UiStateMappingCollector<T>(
    private val downstream: FlowCollector<FilterBottomSheetUiState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as FilterBottomSheetViewModelState).toUiState())
    }
}

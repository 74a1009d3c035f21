/*
 * Cold flow that turns view-model states into UI states: each collect collects upstream again and
 * converts every value through UiStateMappingCollector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterBottomSheetViewModelV2SpecialInlinedMapClosure(
    private val upstream: Flow<FilterBottomSheetViewModelState>,
) : Flow<FilterBottomSheetUiState> {
    override suspend fun collect(collector: FlowCollector<FilterBottomSheetUiState>) {
        upstream.collect(UiStateMappingCollector(collector))
    }
}

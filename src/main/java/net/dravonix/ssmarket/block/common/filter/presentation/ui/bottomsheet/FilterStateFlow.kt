/*
 * Maps a FilterSelectionState stream to FilterBottomSheetUiState. Each collect starts collecting
 * upstream through a new FilterStateMapper that wraps the caller's collector.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet

import app.network.FilterBottomSheetUiState
import app.FilterSelectionState
import app.ValueCollector
import app.ValueStream

class FilterStateFlow(
    private val upstream: ValueStream<FilterSelectionState>
) : ValueStream<FilterBottomSheetUiState> {
    override suspend fun collect(
        collector: ValueCollector<FilterBottomSheetUiState>
    ) {
        upstream.collect(FilterStateMapper(collector))
    }
}

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the filter bar to the given (index, offset) position.
internal class NormalFilterBarViewHolderFilterBarLazyListStateClosure2x2(
    private val scrollState: LazyListState,
) : suspend (Pair<Int, Int>) -> Unit {
    /**
     * Jumps without animation; offset is in pixels past the start of the item at index.
     */
    override suspend fun invoke(position: Pair<Int, Int>) {
        val (index, offset) = position
        scrollState.scrollToItem(index, offset)
    }
}

/*
 * Suspend callback that takes a group index, selects the first group with the same key, and
 * animates the lazy list to it. It writes the shared selected-index state but only reads the
 * scroll-in-progress flag.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ScrollToMatchingItem(
    private val filterState: FilterBottomSheetUiState,
    private val listState: LazyListState,
    private val offset1: Int,
    private val offset2: Int,
    private val sizes: Array<Int>,
    private val scrollInProgress: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int>
) : suspend (Int) -> Unit {

    override suspend fun invoke(index: Int) {
        // Calls made while the shared flag is true are dropped, and the selection is left
        // unchanged.
        if (scrollInProgress.value) return

        val clampedIndex = if (index == filterState.groups.lastIndex) {
            filterState.groups.lastIndex
        } else {
            index
        }
        val targetKey = filterState.groups[clampedIndex].key
        val targetIndex = filterState.groups.indexOfFirstOrNull { it.key == targetKey }

        if (targetIndex != null) {
            selectedIndex.value = targetIndex.toInt()
            // Scroll so that the matching item ends up centered around the given offsets
            val centerOffset = -offset1 + offset2 + (sizes[targetIndex.toInt()] / 2)
            listState.animateScrollToItem(targetIndex.toInt(), centerOffset)
        }
    }
}

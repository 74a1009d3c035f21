/*
 * Animates the list to index, shifted by gap plus half that item's width minus offset.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItemWithOffset(
    listState: LazyListState,
    index: Int,
    offset: Int,
    gap: Int,
    size: Array<Int>,
) {
    listState.animateScrollToItem(index, gap + size[index] / 2 - offset)
}

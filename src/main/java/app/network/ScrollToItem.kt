/*
 * Animates the given lazy list so the item at index sits at its start.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItem(
    itemState: LazyListState,
    index: Int,
) {
    itemState.animateScrollToItem(index, 0)
}

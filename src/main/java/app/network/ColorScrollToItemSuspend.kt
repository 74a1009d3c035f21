/*
 * Builds a coroutine block that animates a list to one color group.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Offset example: cell height 100, spacing 8 and group height 300 give -100 + 8 + 150 = 58 pixels.
 */
internal fun ColorScrollToItemSuspend(lazyListState: LazyListState, index: Int, cellHeightPx: Int, gridSpacingPx: Int, colorGroupHeightList: SnapshotStateList<Int>): suspend CoroutineScope.() -> Unit = {
    lazyListState.animateScrollToItem(
        index = index,
        scrollOffset = -cellHeightPx + gridSpacingPx + colorGroupHeightList[index] / 2
    )
}

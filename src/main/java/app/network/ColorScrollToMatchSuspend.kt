/*
 * Builds a handler that, while no first click is flagged, finds the group whose name matches the
 * clicked color, stores its index and scrolls there.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun ColorScrollToMatchSuspend(colorNames: List<ColorNameProvider>, colorCounts: List<ColorCount>, lazyListState: LazyListState, cellHeightPx: Int, gridSpacingPx: Int, colorGroupHeightList: SnapshotStateList<Int>, isFirstColorClicked: MutableState<Boolean>, firstIndex: MutableState<Int>): suspend (Int) -> Unit = { index ->
    if (!isFirstColorClicked.value) {
        val selected = colorNames[index]
        // No match gives -1, which takeIf drops, so nothing is stored or scrolled.
        colorCounts.indexOfFirst { it.name == selected.name }.takeIf { it >= 0 }?.let {
            firstIndex.value = it
            lazyListState.animateScrollToItem(
                index = it,
                scrollOffset = -cellHeightPx + gridSpacingPx + colorGroupHeightList[it] / 2
            )
        }
    }
}

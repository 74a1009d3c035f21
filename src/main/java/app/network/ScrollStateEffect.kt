/*
 * Watches the list's first visible index, offset and scroll flag, and feeds each change to
 * ScrollStateCollector, which updates isScrolling until the coroutine is cancelled.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

internal class ScrollStateEffect(
    private val listState: LazyListState,
    private val isScrolling: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Re-emits only when one of the three read values changes.
        snapshotFlow { scrollSnapshot(listState) }.collect(ScrollStateCollector(isScrolling))
    }
}

private fun scrollSnapshot(listState: LazyListState): Triple<Int, Int, Boolean> {
    return Triple(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset, listState.isScrollInProgress)
}

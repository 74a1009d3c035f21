/*
 * Suspending callback that scrolls listState to the pair's first value as item index, using the
 * second value as the pixel scroll offset.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemSuspend(
    private val listState: LazyListState,
) : suspend (Pair<Int, Int>) -> Unit {
    override suspend fun invoke(indexAndOffset: Pair<Int, Int>) {
        listState.scrollToItem(indexAndOffset.first, indexAndOffset.second)
    }
}

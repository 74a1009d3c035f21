package net.dravonix.ssmarket.core.ui.storeorderlist.dome

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the order list to its first item, then moves the parent to its top. */
internal class DomeStoreOrderListScreenDomeStoreOrderListScreenClosure15x1x5x1x1(
    private val lazyListState: LazyListState,
    private val goToParentTop: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list must reach index 0 before the parent is told to move, so both end up at the top
        // together.
        lazyListState.scrollToItem(0)
        // Runs only after scrollToItem returns; if the scroll is cancelled, the parent is never
        // moved.
        goToParentTop()
    }
}

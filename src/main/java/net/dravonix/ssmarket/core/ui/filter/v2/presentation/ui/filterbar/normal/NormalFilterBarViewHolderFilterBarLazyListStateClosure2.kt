/*
 * Suspend lambda that compares the list's live scroll position with the index and offset stored in
 * the holder and, only on mismatch, follows the stored pair and hands each value to a collector
 * built on the same scroll state.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class NormalFilterBarViewHolderFilterBarLazyListStateClosure2(
    private val scrollState: LazyListState,
    private val holder: NormalFilterBarViewHolder
) : suspend (CoroutineScope) -> Unit {

    /**
     * The check runs once per invocation, so if the positions already match, later changes to the
     * holder are not followed.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        // 저장된 위치와 다를 때만 외부 상태 변경에 따라 스크롤도 동기
        if (scrollState.firstVisibleItemIndex != holder.filterBarFirstVisibleItemIndex.value ||
            scrollState.firstVisibleItemScrollOffset != holder.filterBarFirstVisibleItemScrollOffset.value) {
            // Emits a new pair whenever either stored value changes, and collectLatest cancels
            // handling of the previous pair.
            snapshotFlow {
                Pair(
                    holder.filterBarFirstVisibleItemIndex.value,
                    holder.filterBarFirstVisibleItemScrollOffset.value
                )
            }.collectLatest(NormalFilterBarViewHolderFilterBarLazyListStateClosure2x2(scrollState))
        }
    }
}

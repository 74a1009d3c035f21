/*
 * Restores a list's scroll position by moving the given LazyListState to an index and offset pair.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyListState

/**
 * index 위치로 offset만큼 스크롤합니다.
 */
internal class NormalFilterBarFilterBarLazyListStateClosure2x2(
    private val scrollState: LazyListState
) : suspend (Pair<Int, Int>) -> Unit {
    override suspend fun invoke(position: Pair<Int, Int>) {
        val (index, offset) = position
        // scrollToItem jumps without animation and suspends, which is why invoke is a suspend
        // function.
        scrollState.scrollToItem(index, offset)
    }
}

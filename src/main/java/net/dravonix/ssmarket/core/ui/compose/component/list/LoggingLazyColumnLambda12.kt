/*
 * Captures list and paging state, threshold, counts and the onBottomReached callback so they can
 * be invoked as a two-argument composable function.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class LoggingLazyColumnLambda12(
    val listState: LazyListState,
    val pagingState: ListPagingState,
    val threshold: Int,
    val onBottomReached: () -> Unit,
    val itemCount: Int,
    val visibleCount: Int,
) : Function2<Composer?, Int, Any> {
    /**
     * Arguments are positional and three of them are Int, so swapping threshold, itemCount and
     * visibleCount would still compile but pass the wrong values.
     */
    override fun invoke(p1: Composer?, p2: Int): Any =
        onBottomReachedLambda1(listState, pagingState, threshold, onBottomReached, itemCount, visibleCount, p1, p2)
}

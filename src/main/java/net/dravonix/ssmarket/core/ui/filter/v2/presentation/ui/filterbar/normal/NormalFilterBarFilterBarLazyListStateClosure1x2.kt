/*
 * Copies a scroll position pair into the filter delegate's two observable values, so the filter
 * bar's first visible item index and scroll offset are kept there.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * [FilterDelegate.filterBarFirstVisibleItemIndex]와
 * [FilterDelegate.filterBarFirstVisibleItemScrollOffset]을 업데이트합니다.
 */
internal class NormalFilterBarFilterBarLazyListStateClosure1x2(
    private val filterDelegate: FilterDelegate
) : suspend (Pair<Int, Int>) -> Unit {
    override suspend fun invoke(position: Pair<Int, Int>) {
        // The first component goes to the index value and the second to the offset value.
        val (index, offset) = position
        filterDelegate.filterBarFirstVisibleItemIndex.value = index
        filterDelegate.filterBarFirstVisibleItemScrollOffset.value = offset
    }
}

/*
 * Wraps a pager jump as a suspending block of type (CoroutineScope) -> Unit, so it can be run
 * inside a coroutine.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the given page without animation.
internal class BuildingContainerBuildingContainerClosure1x2x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToPage suspends until the jump finishes, so the block completes only after the
        // pager has moved.
        pagerState.scrollToPage(page)
    }
}

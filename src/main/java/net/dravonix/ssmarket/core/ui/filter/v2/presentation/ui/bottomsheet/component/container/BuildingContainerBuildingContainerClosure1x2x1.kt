package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.pager.PagerState
import app.network.LaunchScope

// Scrolls the pager to the given page without animation.
internal class BuildingContainerBuildingContainerClosure1x2x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (LaunchScope) -> Unit {
    /**
     * Jumps directly; the suspend call returns once the pager has moved to the page.
     */
    override suspend fun invoke(scope: LaunchScope) {
        pagerState.scrollToPage(page)
    }
}

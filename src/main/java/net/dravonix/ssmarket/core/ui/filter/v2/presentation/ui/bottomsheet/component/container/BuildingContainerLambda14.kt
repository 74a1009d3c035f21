/*
 * Turns a page index into a call that pairs it with the captured scope and pager state.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class BuildingContainerLambda14(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : Function1<Int, Unit> {
    /**
     * No range check is done here; the index is forwarded unchanged.
     */
    override fun invoke(page: Int) {
        buildingContainerLambda14(scope, pagerState, page)
    }
}

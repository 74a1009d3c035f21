/*
 * Scrolls the pager back one page with animation, clamped at 0, so from the first page it animates
 * to page 0 again.
 */
package app.network

import androidx.compose.foundation.pager.PagerState
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

internal class PrevPageScroller(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(
            max(pagerState.currentPage - 1, 0)
        )
    }
}

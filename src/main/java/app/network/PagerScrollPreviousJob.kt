/*
 * Animates the pager back one page, clamped at zero: page 3 goes to 2, while page 0 stays at 0.
 */
package app.network

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

internal class PagerScrollPreviousJob(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(
            max(
                a = pagerState.currentPage - 1,
                b = 0
            )
        )
    }
}
